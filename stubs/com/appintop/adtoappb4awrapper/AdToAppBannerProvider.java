// Stand-in for the AdToApp ad service's banner: a plain empty view, as no ads are served.
package com.appintop.adtoappb4awrapper;

import android.view.View;

import anywheresoftware.b4a.BA;

public class AdToAppBannerProvider {
    private View view;

    public void Initialize(BA ba, String eventName) {
        view = new View(ba.context);
    }

    public void SetRefreshInterval(int seconds) {
    }

    public View getObject() {
        return view;
    }

    public void onPause(BA ba) {
    }

    public void onResume(BA ba) {
    }
}
