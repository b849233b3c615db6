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
    }

    public class InterstitialAdLoadConfigBuilder {
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdExtendedListener adListener) {
            listener = adListener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder withCacheFlags(EnumSet<CacheFlag> flags) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig();
        }
    }

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Completes on the main thread, reporting to the listener given to the config builder.
     */
    public void loadAd() {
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
