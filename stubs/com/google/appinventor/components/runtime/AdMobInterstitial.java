// Stand-in for the AdMob interstitial ad service: LoadAd raises AdLoaded at once, with no network; showing only logs.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class AdMobInterstitial implements Component {
  private final Form form;

  public AdMobInterstitial(Form form) {
    this.form = form;
  }

  /**
   * Ignored in this stub, unlike the real component, which requests ads for this id.
   */
  public void AdUnitId(String adUnitId) {
  }

  public void LoadAd() {
    form.raise(this, "AdLoaded");
  }

  public void ShowInterstitialAd() {
    Log.i("AdMobInterstitial", "shown");
  }
}
