/*
 * Follows the operator screens a user walks through: the main screen's start button opens a list
 * of eight operators, a row opens that operator's codes, a button there opens the call detail
 * steps, and links open the operator's site. Rows are bound by hand through each list's adapter
 * rather than relying on rows the list has laid out. Expected data comes from the static arrays
 * featureTitles, operatorIcons and storeUrls of GetCall_StartActivity, indexed by list position,
 * which in these tests is 0 for Jio, 1 for Airtel and 3 for Idea.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photo.effecttech.calldetails.howtogetcalldetailofanynumber.Screens.next;
import static photo.effecttech.calldetails.howtogetcalldetailofanynumber.Screens.nextIntent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_DetailActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_MainActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_SimActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_SimDetailsActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_StartActivity;

@RunWith(RobolectricTestRunner.class)
public class OperatorCodesTest {
    private static GetCall_StartActivity operatorList() {
        Screens.open(GetCall_MainActivity.class).findViewById(R.id.btn_start).performClick();
        return next(GetCall_StartActivity.class);
    }

    /** Binds row i of the screen's list through its own adapter, as the list does when it shows it. */
    @SuppressWarnings("unchecked")
    private static View row(Activity screen, int list, int i) {
        RecyclerView view = screen.findViewById(list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = view.getAdapter();
        // createViewHolder and bindViewHolder are the adapter's public wrappers, so the holder is
        // made and filled by the same code the list uses, with the view type for position i.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static GetCall_SimActivity codes(GetCall_StartActivity list, int position) {
        // Clicks the row's layoutMain view; next then requires the codes screen to be the last one
        // started.
        row(list, R.id.my_recycler_view, position).findViewById(R.id.layoutMain).performClick();
        return next(GetCall_SimActivity.class);
    }

    private static String[] shownCodes(GetCall_SimActivity screen) {
        String[] codes = new String[6];
        // Six rows, one per feature title; each row's title must match, so codes[i] is the code
        // shown for featureTitles[i].
        for (int i = 0; i < 6; i++) {
            View row = row(screen, R.id.rcDetailList, i);
            assertEquals(GetCall_StartActivity.featureTitles[i], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
            codes[i] = ((TextView) row.findViewById(R.id.txtdesc)).getText().toString();
        }
        return codes;
    }

    @Test
    public void startListsTheEightOperators() {
        GetCall_StartActivity list = operatorList();
        assertEquals(8, ((RecyclerView) list.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            ImageView icon = row(list, R.id.my_recycler_view, i).findViewById(R.id.img_1);
            // Compares the resource id the shown drawable was created from, so the icon order must
            // follow operatorIcons.
            assertEquals(GetCall_StartActivity.operatorIcons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void operatorRowShowsItsNameAndCodes() {
        GetCall_StartActivity list = operatorList();
        GetCall_SimActivity airtel = codes(list, 1);
        assertEquals("Airtel", ((TextView) airtel.findViewById(R.id.tv_free)).getText().toString());
        assertEquals(Arrays.asList("*120*(16 digits code)#", "*123#", "*555#", "*123*10#/*123*11#", "*121*9#", "121"),
                Arrays.asList(shownCodes(airtel)));
        // The same list screen is reused; row() binds a new holder, so a second row can be
        // clicked.
        GetCall_SimActivity jio = codes(list, 0);
        assertEquals("Jio", ((TextView) jio.findViewById(R.id.tv_free)).getText().toString());
        // Only checks that Jio's six codes differ from Airtel's as a whole.
        assertFalse(Arrays.equals(shownCodes(airtel), shownCodes(jio)));
    }

    private static GetCall_DetailActivity steps(int position) {
        codes(operatorList(), position).findViewById(R.id.txt1).performClick();
        return next(GetCall_DetailActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void callDetailButtonShowsTheOperatorsSteps() {
        GetCall_DetailActivity detail = steps(3);
        // The list position travels to the detail screen as the int extra position; -1 would mean
        // it was lost on the way.
        assertEquals(3, detail.getIntent().getIntExtra("position", -1));
        assertEquals("Idea Number Call Details", text(detail, R.id.txtTitle));
        assertTrue(text(detail, R.id.txtStep1Value).startsWith("Step1: Go to this Idea official Websites."));
        assertTrue(text(detail, R.id.txtStep2Value).startsWith("Step2: Open this"));
        assertTrue(text(detail, R.id.txtStep3Value).startsWith("Step3: Login your Idea account"));
        assertTrue(text(detail, R.id.txtDetail).startsWith("\u0906\u092a"));
        assertTrue(text(detail, R.id.txtDetail1).startsWith("how you can see the call history"));
    }

    @Test
    public void stepOneAndLinkOpenTheOperatorSite() {
        GetCall_DetailActivity detail = steps(6);
        // Step one's text and the link button both open storeUrls at the same position, here 6.
        for (int id : new int[]{R.id.txtStep1Value, R.id.bt_link}) {
            detail.findViewById(id).performClick();
            Intent site = nextIntent();
            assertEquals(Intent.ACTION_VIEW, site.getAction());
            assertEquals(GetCall_StartActivity.storeUrls[6], site.getDataString());
        }
    }

    @Test
    public void backClosesTheListCodesAndLookupScreens() {
        GetCall_StartActivity list = operatorList();
        GetCall_SimActivity codes = codes(list, 2);
        // A second main screen is opened to reach the lookup screen, since the list and codes
        // screens were never closed.
        Screens.open(GetCall_MainActivity.class).findViewById(R.id.btn_simdetail).performClick();
        Activity lookup = next(GetCall_SimDetailsActivity.class);
        for (Activity screen : new Activity[]{list, codes, lookup}) {
            // Each of the three screens has a back view with the same id that finishes it.
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
