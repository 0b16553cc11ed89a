// Stand-in for App Inventor's Label, on Android's TextView.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component {
  public Label(Form form) {
    super(form);
    form.layout.addView(this);
  }

  public void Text(String text) {
    setText(text);
  }
}
