// Stand-in for the Audience Network SDK (an ad service, not served here): serves one plain ad so the app's ad code runs.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;
    private boolean loaded;

    public enum MediaCacheFlag {
        ALL
    }

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
            view.setTag(tag);
        }
    }

    public class NativeLoadAdConfig {
    }

    public class NativeAdLoadConfigBuilder {
        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig();
        }
    }

    NativeAdBase(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * Completes on the main thread, as the SDK's load does, reporting to the builder's listener.
     */
    public void loadAd(NativeLoadAdConfig config) {
        // Always succeeds after one main-looper post, unlike the real SDK, which requests an ad
        // over the network and may call onError.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    public void unregisterView() {
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    /**
     * Fixed texts after loading, where the real SDK returns the served ad's own fields.
     */
    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public String getAdvertiserName() {
        return loaded ? "Stand-in advertiser" : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Stand-in ad" : null;
    }

    public String getAdBodyText() {
        return loaded ? "A plain ad served by the ad stand-in." : null;
    }
}
