package photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;

import java.util.EnumSet;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;

public class GetCall_SplashScreenActivity extends AppCompatActivity {
    private static String logTag = GetCall_SplashScreenActivity.class.getSimpleName();
    public static InterstitialAd interstitialAd;

    /**
     * Each call replaces the static interstitialAd with a new instance for the ad unit id in
     * R.string.INTRESTITIAL_FB_AD, then starts loading it.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.INTRESTITIAL_FB_AD));

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialActivityDestroyed() {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }

            @Override
            public void onRewardedAdServerSucceeded() {
            }

            @Override
            public void onRewardedAdServerFailed() {
            }

            @Override
            public void onRewardedAdCompleted() {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }
        }).withCacheFlags(EnumSet.of(CacheFlag.VIDEO)).build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getcall_screen_splash);
        // Passed as both value and mask so only that flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ad load is started before the delay so it can run while the splash is showing. The
        // ad is kept in a static field, so it outlives this activity after finish(); it holds the
        // application context, not this activity.
        loadInterstitialAd();
        // Open the main screen after the splash delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GetCall_SplashScreenActivity.this.startActivity(new Intent(GetCall_SplashScreenActivity.this, GetCall_MainActivity.class));
                GetCall_SplashScreenActivity.this.finish();
            }
        }, 3000);
    }
}
