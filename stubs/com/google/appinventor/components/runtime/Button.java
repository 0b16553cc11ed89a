// Stand-in for App Inventor's Button, on Android's Button: a click raises Click.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component {
  public Button(Form form) {
    super(form);
    form.layout.addView(this);
    setOnClickListener(view -> form.raise(this, "Click"));
  }

  public void Text(String text) {
    setText(text);
  }
}
