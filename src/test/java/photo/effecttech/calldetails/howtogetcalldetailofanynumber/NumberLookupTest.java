/*
 * Runs the number lookup screen against a local HTTP replacement for the lookup service, started
 * once for the class and named to the app through the lookup.base system property. Lookups answer
 * off the main thread, so the await helper keeps idling the main looper until a condition on the
 * screen holds or ten seconds pass. One test reaches the screen from the main screen and follows a
 * found number's result and the search button back; the other checks the length rule and an
 * unknown series.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static photo.effecttech.calldetails.howtogetcalldetailofanynumber.Screens.next;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import lookup.LookupServer;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_MainActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_SimDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class NumberLookupTest {
    private static HttpServer server;
    private GetCall_SimDetailsActivity screen;

    @BeforeClass
    public static void startLookupReplacement() throws Exception {
        // Port 0 lets the system choose a free port; the URL below reads back the one it got.
        server = LookupServer.start(0);
        System.setProperty("lookup.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/lookup/");
    }

    @AfterClass
    public static void stopLookupReplacement() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Checks about every 20 ms until 10000 ms after the start; idling each round delivers
        // results the app posted back to the main thread.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the lookup");
            }
            Screens.idle();
        }
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void lookUp(String number) {
        ((EditText) screen.findViewById(R.id.edtNumber)).setText(number);
        screen.findViewById(R.id.btnNumberDetail).performClick();
    }

    @Test
    public void numberShowsItsOperatorAndCircle() throws Exception {
        Screens.open(GetCall_MainActivity.class).findViewById(R.id.btn_simdetail).performClick();
        screen = next(GetCall_SimDetailsActivity.class);
        assertEquals(View.GONE, screen.findViewById(R.id.linear2).getVisibility());

        // Ten digits pass the length check; the answer expected from the replacement server for
        // this series is Vodafone in Delhi.
        lookUp("9811234567");
        await(() -> !text(R.id.txtOperator).isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linear2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.linear1).getVisibility());
        assertEquals("9811234567", text(R.id.txtmobile));
        assertEquals("Vodafone", text(R.id.txtOperator));
        assertEquals("Delhi", text(R.id.txtCircle));
        // The input is cleared after a successful lookup, while the refused nine-digit one below
        // is kept.
        assertEquals("", text(R.id.edtNumber));

        screen.findViewById(R.id.btnSearch).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linear1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.linear2).getVisibility());
    }

    @Test
    public void otherLengthsAreRefusedAndUnknownSeriesLeaveTheResult() throws Exception {
        screen = Screens.open(GetCall_SimDetailsActivity.class);
        ShadowToast.reset();
        lookUp("981123456");
        assertEquals("Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        assertEquals("981123456", text(R.id.edtNumber));

        lookUp("1111111111");
        // An unknown series ends with a log under the tag ERROR and leaves the operator text
        // empty.
        await(() -> !ShadowLog.getLogsForTag("ERROR").isEmpty());
        assertEquals("", text(R.id.txtOperator));
    }
}
