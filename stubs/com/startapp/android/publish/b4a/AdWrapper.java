// Stand-in for the StartApp ad service's ad: none is ever served.
package com.startapp.android.publish.b4a;

public class AdWrapper {
    /**
     * This is a fixed text, whereas StartApp gives the actual reason the ad was not shown.
     */
    public String getNotDisplayedReason() {
        return "no ads are served here";
    }
}
