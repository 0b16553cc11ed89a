// Stand-in for App Inventor's Notifier: choose dialogs whose buttons raise AfterChoosing with their text, and Toast alerts.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class Notifier implements Component {
  private final Form form;
  private int notifierLength = Toast.LENGTH_SHORT;

  public Notifier(Form form) {
    this.form = form;
  }

  public void NotifierLength(int length) {
    notifierLength = length;
  }

  public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable) {
    DialogInterface.OnClickListener choose = (dialog, which) ->
        form.raise(this, "AfterChoosing", ((AlertDialog) dialog).getButton(which).getText().toString());
    AlertDialog.Builder builder = new AlertDialog.Builder(form).setTitle(title).setMessage(message)
        .setPositiveButton(button1Text, choose).setNegativeButton(button2Text, choose);
    if (cancelable) {
      builder.setNeutralButton("Cancel", choose);
    }
    builder.show();
  }

  public void ShowAlert(String notice) {
    Toast.makeText(form, notice, notifierLength).show();
  }
}
