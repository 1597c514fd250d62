// Stand-in for the StartApp ad service's B4A ad wrapper: it serves no ads and logs what it is
// asked to do.
package com.startapp.android.publish.b4a;

import android.util.Log;

import anywheresoftware.b4a.BA;
import com.startapp.android.publish.b4a.splash.SplashConfigWrapper;

public class StartAppAdWrapper {
    public static class AdModeTypeWrapper {
        public static final String REWARDED_VIDEO = "REWARDED_VIDEO";
    }

    public void initialize(BA ba) {
    }

    public void loadAd(BA ba) {
        Log.i("AdStandIn", "StartApp loadAd");
    }

    public void loadAdWithAdMode(BA ba, String mode) {
        Log.i("AdStandIn", "StartApp loadAd " + mode);
    }

    public void setVideoListener(BA ba, String eventName) {
    }

    public void showAd(BA ba) {
        Log.i("AdStandIn", "StartApp showAd");
    }

    public void showSplashWithSplashConfig(BA ba, boolean firstStart, SplashConfigWrapper config) {
    }

    public void onPause() {
        Log.i("AdStandIn", "StartApp onPause");
    }

    public void onResume() {
        Log.i("AdStandIn", "StartApp onResume");
    }
}
