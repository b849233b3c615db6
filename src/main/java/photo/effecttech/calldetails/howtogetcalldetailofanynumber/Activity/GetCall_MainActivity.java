/*
 * Home screen that loads a banner and a native ad, then wires five image buttons to listeners. The
 * start and SIM detail buttons reach their screens through showInterstitialAd, which hands the
 * target intent to InterstitialAd2 together with InterstitialLogListener. The share, rate and
 * more-apps buttons send intents to other apps. onBackPressed replaces the default back behaviour
 * with an exit dialog that holds its own native ad. Each of the dialog's yes, no and rate
 * listeners is given that dialog so it can dismiss it.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads.BannerAd;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads.InterstitialAd2;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads.NativeAd2;

public class GetCall_MainActivity extends AppCompatActivity {
    private BannerAd bannerAd;
    /**
     * onBackPressed reassigns this field, so once the exit dialog has opened it refers to the
     * dialog's ad rather than the one made in onCreate.
     */
    private NativeAd2 nativeAd;
    ImageView moreAppButton;
    ImageView rateButton;
    ImageView shareButton;
    ImageView simDetailButton;
    ImageView startButton;

    /**
     * Only writes each ad event to the log under the tag "msg"; it starts no activity itself, and
     * the target intent goes only to InterstitialAd2.show.
     */
    class InterstitialLogListener implements InterstitialAd2.InterstitialListener {
        @Override
        public void onAdsLoaded() {
            Log.w("msg", "Interstitial ad displayed.");
        }

        @Override
        public void onAdDismissed() {
            Log.w("msg", "Interstitial ad dismissed.");
        }

        @Override
        public void onAdImpression() {
            Log.w("msg", "Interstitial ad impression logged!");
        }

        @Override
        public void onAdNotAvailable() {
            Log.e("msg", "Interstitial ad failed to load!");
        }

        @Override
        public void onAdFailed(int errorCode) {
            // The error code is appended to the message unchanged.
            Log.e("msg", "Interstitial ad failed to load: " + errorCode);
        }

        @Override
        public void onAdClicked() {
            Log.w("msg", "Interstitial ad clicked!");
        }
    }

    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The target screen is passed as an intent and is not started here.
            GetCall_MainActivity.this.showInterstitialAd(new Intent(GetCall_MainActivity.this, GetCall_StartActivity.class));
        }
    }

    class SimDetailClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            GetCall_MainActivity.this.showInterstitialAd(new Intent(GetCall_MainActivity.this, GetCall_SimDetailsActivity.class));
        }
    }

    class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            try {
                // The shared text ends with the store address built from getPackageName; the
                // chooser titled "Choose One" lets the user pick the receiving app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "\n Get Call Detail Of Any Number \n, Please Download It Now :\n\nhttps://play.google.com/store/apps/details?id=" + GetCall_MainActivity.this.getPackageName());
                // Any exception from starting the chooser is swallowed, so a failure shows nothing
                // to the user.
                GetCall_MainActivity.this.startActivity(Intent.createChooser(intent, "Choose One"));
            } catch (Exception e) {
            }
        }
    }

    class RateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The market: scheme is tried first; if no activity handles it, the catch retries with
            // the http store address for the same package id, and that second start is not
            // guarded.
            Uri uri = Uri.parse("market://details?id=" + GetCall_MainActivity.this.getPackageName());
            Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
            // NO_HISTORY keeps the store out of the back stack; NEW_DOCUMENT together with
            // MULTIPLE_TASK opens it as a separate task each time.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                GetCall_MainActivity.this.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                GetCall_MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + GetCall_MainActivity.this.getPackageName())));
            }
        }
    }

    class MoreAppsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // getLaunchIntentForPackage returns null when the store app is not installed, and then
            // the click does nothing; otherwise the launch intent is turned into a VIEW of the
            // developer page.
            Intent LaunchIntent = GetCall_MainActivity.this.getPackageManager().getLaunchIntentForPackage("com.android.vending");
            if (LaunchIntent != null) {
                LaunchIntent.setAction("android.intent.action.VIEW");
                LaunchIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleAppStudio"));
                GetCall_MainActivity.this.startActivity(LaunchIntent);
            }
        }
    }

    class ExitYesClickListener implements View.OnClickListener {
        final AlertDialog dialog;

        ExitYesClickListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // finishAffinity finishes this activity and those below it in the task that share its
            // affinity; the dialog is dismissed afterwards.
            GetCall_MainActivity.this.finishAffinity();
            this.dialog.dismiss();
        }
    }

    class ExitNoClickListener implements View.OnClickListener {
        final AlertDialog dialog;

        ExitNoClickListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            this.dialog.dismiss();
        }
    }

    class ExitRateClickListener implements View.OnClickListener {
        final AlertDialog dialog;

        ExitRateClickListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // The dialog is closed first, then the same market-then-http fallback as
            // RateClickListener runs.
            this.dialog.dismiss();
            Uri uri = Uri.parse("market://details?id=" + GetCall_MainActivity.this.getPackageName());
            Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                GetCall_MainActivity.this.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                GetCall_MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + GetCall_MainActivity.this.getPackageName())));
            }
        }
    }

    /**
     * A new InterstitialAd2 is created on every call, so no ad object is reused between clicks.
     */
    public void showInterstitialAd(Intent intent) {
        new InterstitialAd2().show(this, intent, new InterstitialLogListener());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never leaves this screen directly; only the
        // dialog's yes button closes the app.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.traparentdialog);
        View view = LayoutInflater.from(this).inflate(R.layout.exitdialog, null);
        // View.setForegroundGravity exists from API 23, so older devices skip the centering.
        if (Build.VERSION.SDK_INT >= 23) {
            view.setForegroundGravity(Gravity.CENTER);
        }
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        // A fresh native ad is loaded into the dialog's container on every back press.
        this.nativeAd = new NativeAd2();
        this.nativeAd.load(this, view.findViewById(R.id.native_ad_container2));
        view.findViewById(R.id.yes).setOnClickListener(new ExitYesClickListener(dialog));
        view.findViewById(R.id.no).setOnClickListener(new ExitNoClickListener(dialog));
        view.findViewById(R.id.rate).setOnClickListener(new ExitRateClickListener(dialog));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getcall_activity_main);
        // The fullscreen flag is set after setContentView and hides the status bar for this
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        NativeAdLayout nativeAdLayout = findViewById(R.id.banner_container);
        this.bannerAd = new BannerAd();
        this.bannerAd.load(getApplicationContext(), nativeAdLayout);
        // The same local variable is reused for the second ad container.
        nativeAdLayout = findViewById(R.id.facebook_native_lay);
        this.nativeAd = new NativeAd2();
        this.nativeAd.load(this, nativeAdLayout);
        this.startButton = findViewById(R.id.btn_start);
        this.startButton.setOnClickListener(new StartClickListener());
        this.simDetailButton = findViewById(R.id.btn_simdetail);
        this.simDetailButton.setOnClickListener(new SimDetailClickListener());
        this.shareButton = findViewById(R.id.btn_share);
        this.shareButton.setOnClickListener(new ShareClickListener());
        this.rateButton = findViewById(R.id.btn_rate);
        this.rateButton.setOnClickListener(new RateClickListener());
        this.moreAppButton = findViewById(R.id.btn_moreapp);
        this.moreAppButton.setOnClickListener(new MoreAppsClickListener());
    }
}
