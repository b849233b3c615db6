// Stand-in for the Audience Network SDK (an ad service, not served here): serves one plain ad so the app's ad code runs.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdExtendedListener listener;
    private boolean loaded;

    public class InterstitialLoadAdConfig {
        private InterstitialAdExtendedListener adListener;
    }

    public class InterstitialAdLoadConfigBuilder {
        private final InterstitialLoadAdConfig config = new InterstitialLoadAdConfig();

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdExtendedListener adListener) {
            config.adListener = adListener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder withCacheFlags(EnumSet<CacheFlag> flags) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return config;
        }
    }

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Attaches the config's listener, then loads as loadAd() does; an ad already loaded stays ready.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.adListener;
        loadAd();
    }

    /**
     * Completes on the main thread, reporting to the listener attached by loadAd(config), if any.
     */
    public void loadAd() {
        // Always succeeds after one main-thread post and never calls onError, unlike the SDK,
        // which reports failed loads.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Reports the ad displayed, then, as the user closes it, dismissed. A shown ad is used up.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final InterstitialAdExtendedListener shown = listener;
        if (shown != null) {
            shown.onInterstitialDisplayed(this);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    shown.onInterstitialDismissed(InterstitialAd.this);
                }
            });
        }
        return true;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
