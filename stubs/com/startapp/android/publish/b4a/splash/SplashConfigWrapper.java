// Stand-in for the StartApp ad service's splash settings.
package com.startapp.android.publish.b4a.splash;

import anywheresoftware.b4a.BA;

public class SplashConfigWrapper {
    public void initialize(BA ba) {
    }

    public void setAppName(BA ba, String appName) {
    }
}
