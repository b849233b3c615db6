package photo.effecttech.calldetails.howtogetcalldetailofanynumber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Follows the app from screen to screen as a user does. */
final class Screens {
    static void idle() {
        // Runs only the main-looper tasks that are due now; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextIntent() {
        // Takes the next started intent off the queue; null if nothing has started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the app started last, which must be of the given type. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the app's own intent so its extras reach the screen.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    static <T extends Activity> T open(Class<T> type) {
        // Opened without an intent, as a fresh launch.
        T screen = Robolectric.buildActivity(type).setup().get();
        idle();
        return screen;
    }
}
