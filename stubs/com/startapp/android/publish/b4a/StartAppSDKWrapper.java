// Stand-in for the StartApp ad service's B4A SDK wrapper: it serves no ads.
package com.startapp.android.publish.b4a;

import anywheresoftware.b4a.BA;

public class StartAppSDKWrapper {
    public void init(BA ba, String appId, boolean testMode) {
    }
}
