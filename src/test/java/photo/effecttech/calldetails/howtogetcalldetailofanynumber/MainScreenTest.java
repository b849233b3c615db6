/*
 * Checks the main screen's buttons and the splash timing by reading the intents the app starts,
 * which Robolectric records instead of launching. Each test begins with a fresh main screen from
 * the setup method and a handle on the shadow package manager, which lets a test decide which
 * intents resolve; the activity helper builds the minimal ResolveInfo that such a registration
 * needs. The exit dialog helper opens the dialog by pressing back and is reused for each of its
 * three answers.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photo.effecttech.calldetails.howtogetcalldetailofanynumber.Screens.nextIntent;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_MainActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_SplashScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String PACKAGE = "photo.effecttech.calldetails.howtogetcalldetailofanynumber";
    private GetCall_MainActivity main;
    private ShadowPackageManager packages;

    @Before
    public void openMainScreen() {
        main = Screens.open(GetCall_MainActivity.class);
        // Kept so tests can register resolvers; until checkActivities(true) is set, Robolectric
        // records any started intent even when nothing would handle it.
        packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    private static ResolveInfo activity(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }

    @Test
    public void launchShowsSplashThenMainScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        ActivityController<GetCall_SplashScreenActivity> splash =
                Robolectric.buildActivity(GetCall_SplashScreenActivity.class, launch).setup();
        assertTrue(splash.get().findViewById(android.R.id.content).isShown());
        // 2900 ms plus the next 100 ms makes 3000 ms: nothing is started up to 2900 ms and
        // MainActivity is started by 3000 ms, so the splash delay must stay above 2900 ms and at
        // most 3000 ms for this test to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(GetCall_MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        main.findViewById(R.id.btn_share).performClick();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose One", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PACKAGE));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        main.findViewById(R.id.btn_rate).performClick();
        // With activity checks still off, the first try with the market scheme is recorded as
        // started.
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), nextIntent().getData());

        // From here a start with no resolver throws, so the market link fails and the app is
        // expected to fall back to the web page, which the next lines make resolvable.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE));
        packages.addResolveInfoForIntent(page, activity("browser"));
        main.findViewById(R.id.btn_rate).performClick();
        assertEquals(page.getData(), nextIntent().getData());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageOnlyWithTheStoreApp() {
        main.findViewById(R.id.btn_moreapp).performClick();
        // Until the store package resolves a launcher intent, as registered below, the button
        // starts nothing.
        assertNull(nextIntent());

        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.android.vending"), activity("com.android.vending"));
        main.findViewById(R.id.btn_moreapp).performClick();
        Intent store = nextIntent();
        // The page is sent to the store package itself rather than to whatever handles the link.
        assertEquals("com.android.vending", store.getComponent().getPackageName());
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleAppStudio", store.getDataString());
    }

    private AlertDialog exitDialog() {
        main.onBackPressed();
        Screens.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitDialogAnswersYesNoAndRate() {
        AlertDialog dialog = exitDialog();
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.native_ad_container2)).getChildCount());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        // No only closes the dialog; the main screen keeps running.
        assertFalse(main.isFinishing());

        dialog = exitDialog();
        dialog.findViewById(R.id.rate).performClick();
        assertFalse(dialog.isShowing());
        // Rate closes the dialog and starts the same market link as the rate button.
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), nextIntent().getData());

        dialog = exitDialog();
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        // Only yes finishes the screen.
        assertTrue(main.isFinishing());
    }
}
