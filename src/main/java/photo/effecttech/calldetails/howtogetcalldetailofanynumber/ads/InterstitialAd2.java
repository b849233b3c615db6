/*
 * Shows the interstitial ad that the splash screen keeps in a static field while a progress
 * overlay covers the screen, and reports the outcome through InterstitialListener. show starts the
 * given Intent at once. It then either attaches a listener and displays the ad if it is already
 * loaded, or reports that no ad is available. Whichever way the attempt ends (dismissal, load
 * error, no ad or an exception), the overlay is dismissed. After a dismissal or a not-loaded
 * check, the static ad is destroyed and replaced by a fresh request so a later call can use it.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.EnumSet;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_SplashScreenActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;

public class InterstitialAd2 {


    /**
     * Kept as a field so the listener callbacks, which run after show has returned, can dismiss
     * the overlay.
     */
    public KProgressHUD progressHud;

    public void show(final Activity activity, final Intent intent, final InterstitialListener listener) {
        KProgressHUD hud = KProgressHUD.create(activity);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel("Loading AD");
        // The user can back out of the overlay; nothing here reacts to that, so the ad flow
        // carries on.
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        hud.show();

        progressHud = hud;
        // The target screen is launched before the ad check, so navigation happens whether or not
        // an ad is shown; the listener only reports ad events.
        activity.startActivity(intent);

        try {


                // If the static ad was never created this throws a NullPointerException, which the
                // catch below turns into onAdNotAvailable.
                if (GetCall_SplashScreenActivity.interstitialAd.isAdLoaded()) {

                    InterstitialAdExtendedListener adListener = new InterstitialAdExtendedListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // onAdsLoaded fires both here on display and in onAdLoaded below, so a
                            // caller may receive it more than once for one show.
                            listener.onAdsLoaded();

                            Log.e("FBLOADADS","Interstitial ad displayed.");
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Log.e("FBLOADADS","Interstitial ad dismissed.");
                            // Cleanup
                            if (progressHud != null)
                                progressHud.dismiss();

                            // The caller is told only after the overlay is gone.
                            listener.onAdDismissed();

                            // After a dismissal the used ad is destroyed and a new one is loaded,
                            // so a later show call has one ready.
                            if (GetCall_SplashScreenActivity.interstitialAd != null) {
                                GetCall_SplashScreenActivity.interstitialAd.destroy();

                            }


                            // Uses the application context so the new ad does not hold on to the
                            // activity that showed the old one.
                            GetCall_SplashScreenActivity.interstitialAd = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.INTRESTITIAL_FB_AD));
                            GetCall_SplashScreenActivity.interstitialAd.loadAd();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Log.e("FBLOADADS","Interstitial ad failed to load: " + adError.getErrorMessage());
                            // The SDK's numeric error code is passed to the caller unchanged.
                            listener.onAdFailed(adError.getErrorCode());

                            if (progressHud != null)
                                progressHud.dismiss();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            listener.onAdsLoaded();

                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            Log.d("FBLOADADS","Interstitial ad clicked!");
                            listener.onAdClicked();

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            Log.d("FBLOADADS","Interstitial ad impression logged!");
                            listener.onAdImpression();

                        }

                        @Override
                        public void onInterstitialActivityDestroyed() {

                        }

                        @Override
                        public void onRewardedAdCompleted() {

                        }

                        @Override
                        public void onRewardedAdServerSucceeded() {

                        }

                        @Override
                        public void onRewardedAdServerFailed() {

                        }
                    };

                    // Attaches the listener through a config that also caches video only.
                    GetCall_SplashScreenActivity.interstitialAd.loadAd(GetCall_SplashScreenActivity.interstitialAd.buildLoadAdConfig().withAdListener(adListener)
                            .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                            .build());

                    // Called straight after loadAd, relying on the isAdLoaded check above rather
                    // than waiting for onAdLoaded.
                    GetCall_SplashScreenActivity.interstitialAd.show();
                } else {
                    // Reached when the splash screen's ad has not finished loading; the caller is
                    // told at once and the old ad is swapped for a new request.
                    listener.onAdNotAvailable();

                    if (progressHud != null)
                        progressHud.dismiss();


                    if (GetCall_SplashScreenActivity.interstitialAd != null) {
                        GetCall_SplashScreenActivity.interstitialAd.destroy();
                    }

                    GetCall_SplashScreenActivity.interstitialAd = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.INTRESTITIAL_FB_AD));
                    GetCall_SplashScreenActivity.interstitialAd.loadAd();
                }
        } catch (Exception e) {

            // Any exception in the ad path is reported the same way as a missing ad, after the
            // overlay is closed.
            if (progressHud != null)
                progressHud.dismiss();

            listener.onAdNotAvailable();
        }
    }


    /**
     * Callback contract for show: onAdNotAvailable covers both an unloaded ad and any exception,
     * onAdDismissed follows closing the ad, and onAdFailed carries the SDK error code.
     */
    public interface InterstitialListener {
        public void onAdsLoaded();

        public void onAdNotAvailable();

        public void onAdDismissed();

        public void onAdClicked();

        public void onAdFailed(int code);

        public void onAdImpression();

    }


}
