// Stand-in for App Inventor's ListView: picking a row sets Selection and SelectionIndex (1-based), then raises AfterPicking.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import java.util.List;

/**
 * App Inventor's ListView wraps an Android ListView in a component, but this stub is the Android
 * widget itself, added straight to the layout.
 */
public class ListView extends android.widget.ListView implements Component {
  private float textSize = 22;
  private String selection = "";
  private int selectionIndex;

  public ListView(Form form) {
    super(form);
    form.layout.addView(this);
    setOnItemClickListener((parent, view, position, id) -> {
      selection = String.valueOf(getItemAtPosition(position));
      selectionIndex = position + 1;
      form.raise(this, "AfterPicking");
    });
  }

  public void Elements(List<?> elements) {
    setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, (List<Object>) elements) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setTextSize(textSize);
        return row;
      }
    });
  }

  public void TextSize(float size) {
    textSize = size;
  }

  public String Selection() {
    return selection;
  }

  public int SelectionIndex() {
    return selectionIndex;
  }
}
