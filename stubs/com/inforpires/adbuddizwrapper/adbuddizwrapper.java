// Stand-in for the AdBuddiz ad service's B4A wrapper: it serves no ads, so no ad is ever ready.
package com.inforpires.adbuddizwrapper;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class adbuddizwrapper {
    public final int AdBuddizLogLevel_Info = 1;

    public void Initialize(BA ba, String eventName, String publisherKey, boolean testMode, int logLevel) {
    }

    public void rewardedVideo_Fetch() {
    }

    public void cacheAds() {
    }

    public boolean isReadyToShowAd() {
        return false;
    }

    public void showAd() {
        Log.i("AdStandIn", "AdBuddiz showAd");
    }
}
