// Stand-in for the StartApp ad service's banner: it serves no ads.
package com.startapp.android.publish.b4a.banner;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class BannerWrapper {
    public void addBannerWithPosition(BA ba, String position) {
        Log.i("AdStandIn", "StartApp banner " + position);
    }
}
