// Stand-in for the Audience Network SDK (an ad service, not served here): serves one plain ad so the app's ad code runs.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, while the SDK starts its setup.
     */
    public static void initialize(Context context) {
    }
}
