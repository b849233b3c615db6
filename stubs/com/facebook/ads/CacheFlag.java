// Stand-in for the Audience Network SDK (an ad service, not served here): serves one plain ad so the app's ad code runs.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
