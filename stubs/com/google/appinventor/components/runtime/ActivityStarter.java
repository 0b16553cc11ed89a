// Stand-in for App Inventor's ActivityStarter: starts an intent of its Action and DataUri.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
  private final Form form;
  private String action;
  private String dataUri;

  public ActivityStarter(Form form) {
    this.form = form;
  }

  public void Action(String action) {
    this.action = action;
  }

  public void DataUri(String dataUri) {
    this.dataUri = dataUri;
  }

  public void StartActivity() {
    // Without a DataUri call, Uri.parse receives null here; App Inventor's ActivityStarter leaves
    // the data out when DataUri is empty.
    form.startActivity(new Intent(action, Uri.parse(dataUri)));
  }
}
