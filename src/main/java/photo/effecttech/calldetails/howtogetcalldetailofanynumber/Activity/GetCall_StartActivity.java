/*
 * Builds the operator picker screen. It loads a banner ad, then turns the parallel operatorNames
 * and operatorIcons arrays into a static list of CallDetailNode rows, which SimAdapter shows. Each
 * row carries its operator's six dial codes on a child node, in the same order as featureTitles,
 * so the code at index k answers the question featureTitles[k]. featureTitles, items and the other
 * public static arrays are shared state that other classes can read once onCreate has run;
 * InfoAdapter reads featureTitles by position.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.adapter.SimAdapter;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads.BannerAd;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.model.CallDetailNode;

public class GetCall_StartActivity extends AppCompatActivity {
    private RecyclerView recyclerView;

    private BannerAd bannerAd;

    /**
     * Static, so it outlives this activity and other classes can see it. Each onCreate replaces it
     * with a fresh list and drops any rows built before.
     */
    public static ArrayList<CallDetailNode> items;

    ImageView backButton;


    /**
     * These are the question labels for the six entries in each operator code array below.
     * InfoAdapter uses title i for detail i, so the order must match the code arrays. Any array
     * shown with these titles must have no more than six entries.
     */
    public static String[] featureTitles = {"How To Recharge", "Main Balance Enquiry", "Message Balance Enquiry", "Net Balance Enquiry", "How to Know your number", "Customer care number"};

    String airtelCodes[] = {"*120*(16 digits code)#", "*123#", "*555#", "*123*10#/*123*11#", "*121*9#", "121"};

    String aircelCodes[] = {"*124*(16 digits code)#", "*125#", "*111*5#and*111*12#", "*123*1#", "*1#", "121 or 198"};

    String ideaCodes[] = {"*124*(16 digits code)#", "*111#", "*167*3#", "*125#", "*1#", "12345"};

    String vodafoneCodes[] = {"*140*(16 digits code)#", "*145# or *146#", "*142#", "*111*6# or *111*6*2#", "*777*0#", "121 or 9885098850"};

    String uninorCodes[] = {"*222*3*(16 digits code)#", "*222*2#", "*222*2#", "*123#", "*1#", "121 or 9059090590"};

    String docomoCodes[] = {"*135*2*(16 digits code)#", "*111#", "*111*1#", "*123*1#", "*580#", "121"};

    String jioCodes[] = {"*123*(16 digits code)#", "*123#", "*112# then press 3", "*112# then press 2", "*1#", "1503"};
    String bsnlCodes[] = {"*368*(16 digits code)#", "*367#", "*555#", "*367*3#", "*1#", "*333"};


    public static String[] storeUrls = {
            "https://play.google.com/store/apps/details?id=com.jio.myjio&hl=en",
            "https://play.google.com/store/apps/details?id=com.myairtelapp",
            "http://www.aircel.com/AircelWar/appmanager/aircel/delhi?_nfpb=true&_pageLabel=P25400132361310705893518",
            "https://play.google.com/store/apps/details?id=com.ideacellular.myidea",
            "https://play.google.com/store/apps/details?id=com.mventus.selfcare.activity",
            "https://play.google.com/store/apps/details?id=com.telenor.pakistan.mytelenor",
            "https://play.google.com/store/apps/details?id=com.selfcare.tatadocomo",
            "https://play.google.com/store/apps/details?id=com.mobikwik.bsnlwallet",
            "https://play.google.com/store/apps/details?id=com.rts.ic.ym"
    };


    /**
     * Parallel with operatorIcons, so index i of each describes the same operator. The loop in
     * onCreate runs to operatorNames.length and also reads operatorIcons[i], so operatorIcons
     * needs at least as many entries.
     */
    public static String[] operatorNames = {"Jio", "Airtel", "Aircel", "Idea", "Vodafone", "Uninor", "Tata Docomo", "Bsnl",
    };

    public static int[] operatorIcons = {
            R.drawable.jio,
            R.drawable.airtel,
            R.drawable.aircel,
            R.drawable.idea,
            R.drawable.vodafone,
            R.drawable.telenore,
            R.drawable.docomo,
            R.drawable.bsnl
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getcall_activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The banner gets the application context rather than this activity, and it fills the view
        // with id banner_container.
        NativeAdLayout nativeAdLayout = findViewById(R.id.banner_container);
        bannerAd = new BannerAd();
        bannerAd.load(getApplicationContext(), nativeAdLayout);
        recyclerView = findViewById(R.id.my_recycler_view);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it acts the same as the system
                // back key.
                GetCall_StartActivity.this.onBackPressed();
            }
        });



        // A new list is built on every onCreate, so a recreated activity does not add rows to the
        // old one.
        items = new ArrayList<>();
        // Each pass builds one row from the same index in every array. For example, i = 0 takes
        // the first name, the first icon and jioCodes.
        for (int i = 0; i < operatorNames.length; i++) {
            CallDetailNode node = new CallDetailNode();
            node.setLabel(operatorNames[i]);
            // setIconId holds a drawable resource id, not a position. SimAdapter passes it straight
            // to setImageResource.
            node.setIconId(operatorIcons[i]);

            // The operator's codes are stored on a child node attached with setChild, not on the
            // row node itself.
            CallDetailNode sub_item = new CallDetailNode();
            // The index picks the code array to match the order of operatorNames. For example, i =
            // 1 is the second name and gets airtelCodes.
            if (i == 0) {
                sub_item.setValues(jioCodes);
            } else if (i == 1) {
                sub_item.setValues(airtelCodes);
            } else if (i == 2) {
                sub_item.setValues(aircelCodes);
            } else if (i == 3) {
                sub_item.setValues(ideaCodes);
            } else if (i == 4) {
                sub_item.setValues(vodafoneCodes);
            } else if (i == 5) {
                sub_item.setValues(uninorCodes);
            } else if (i == 6) {
                sub_item.setValues(docomoCodes);
            } else if (i == 7) {
                sub_item.setValues(bsnlCodes);
            } else if (i == 8) {
                sub_item.setValues(bsnlCodes);
            }
            node.setChild(sub_item);
            items.add(node);
            recyclerView = findViewById(R.id.my_recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter reads items by position, so row i on screen is operatorNames[i] with
            // operatorIcons[i].
            recyclerView.setAdapter(new SimAdapter(GetCall_StartActivity.this, items));
        }
    }
}
