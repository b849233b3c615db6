package photo.effecttech.calldetails.howtogetcalldetailofanynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static photo.effecttech.calldetails.howtogetcalldetailofanynumber.Screens.next;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_MainActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_SplashScreenActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_StartActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static String text(View ad, int id) {
        return ((TextView) ad.findViewById(id)).getText().toString();
    }

    /**
     * Reads the most recent dialog Robolectric has recorded; false when none was created or it has
     * been closed.
     */
    private static boolean hudShows() {
        Dialog hud = ShadowDialog.getLatestDialog();
        return hud != null && hud.isShowing();
    }

    @Test
    public void adsAreRenderedAndTheInterstitialIsShownThenReloaded() {
        Screens.open(GetCall_SplashScreenActivity.class);
        InterstitialAd shown = GetCall_SplashScreenActivity.interstitialAd;
        assertTrue(shown.isAdLoaded());
        GetCall_MainActivity main = Screens.open(GetCall_MainActivity.class);

        View banner = ((ViewGroup) main.findViewById(R.id.banner_container)).getChildAt(0);
        assertEquals("Stand-in advertiser", text(banner, R.id.native_ad_title));
        assertEquals("Sponsored", text(banner, R.id.native_ad_sponsored_label));
        assertEquals(View.GONE, banner.findViewById(R.id.image_view_icon_view).getVisibility());
        View nativeAd = ((ViewGroup) main.findViewById(R.id.facebook_native_lay)).getChildAt(0);
        assertEquals("A plain ad served by the ad stand-in.", text(nativeAd, R.id.native_ad_body));
        assertEquals("Open", text(nativeAd, R.id.native_ad_call_to_action));

        main.findViewById(R.id.btn_start).performClick();
        assertTrue(hudShows());
        ArrayList<View> label = new ArrayList<>();
        // Searches the dialog's whole window for views whose text contains "Loading AD"; exactly
        // one must match.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(label, "Loading AD", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        next(GetCall_StartActivity.class);
        assertFalse(hudShows());
        assertTrue(ShadowLog.getLogsForTag("msg").stream().anyMatch(log -> log.msg.equals("Interstitial ad dismissed.")));
        assertNotSame(shown, GetCall_SplashScreenActivity.interstitialAd);
        assertTrue(GetCall_SplashScreenActivity.interstitialAd.isAdLoaded());
    }

    @Test
    public void withNoAdReadyTheHelperStillOpensTheScreen() {
        // With no interstitial at all, the start button must skip the loading dialog and still
        // start GetCall_StartActivity.
        GetCall_SplashScreenActivity.interstitialAd = null;
        Screens.open(GetCall_MainActivity.class).findViewById(R.id.btn_start).performClick();
        assertFalse(hudShows());
        next(GetCall_StartActivity.class);
    }
}
