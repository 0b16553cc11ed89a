// Stand-in for the Facebook interstitial ad service: LoadAd raises AdLoaded at once, with no network; showing only logs.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class FacebookInterstitial implements Component {
  private final Form form;

  public FacebookInterstitial(Form form) {
    this.form = form;
  }

  /**
   * Ignored in this stub, unlike the real component, which requests ads for this placement.
   */
  public void PlacementId(String placementId) {
  }

  public void LoadAd() {
    form.raise(this, "AdLoaded");
  }

  public void ShowAd() {
    Log.i("FacebookInterstitial", "shown");
  }
}
