// Stand-in for the AdToApp ad service's B4A SDK: it serves no ads and logs what it is asked to do.
package com.appintop.adtoappb4awrapper;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class AdToAppB4A {
    public final int AD_MASK_INTERSTITIAL = 1;
    public final int AD_MASK_BANNER = 2;

    public void SetLogging(boolean logging) {
    }

    public void InitializeSDK(BA ba, String appId, int adMask) {
    }

    public void SetInterstitialAdEvents(BA ba, String eventName) {
    }

    public void ShowInterstitialAdSmart(BA ba) {
        Log.i("AdStandIn", "AdToApp showInterstitial");
    }

    public void onPause(BA ba) {
        Log.i("AdStandIn", "AdToApp onPause");
    }

    public void onResume(BA ba) {
        Log.i("AdStandIn", "AdToApp onResume");
    }
}
