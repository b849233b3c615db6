/*
 * Shows the details of one list entry picked by the "position" extra. setupDetailList reads
 * GetCall_StartActivity.items at that index for a label and an array of strings. It hands the
 * array to an InfoAdapter laid out in a one-column grid. The detail button forwards the same
 * position to GetCall_DetailActivity through an interstitial, and the back image calls
 * onBackPressed.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.adapter.InfoAdapter;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads.BannerAd;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads.InterstitialAd2;

public class GetCall_SimActivity extends AppCompatActivity {
    private BannerAd bannerAd;

    ImageView backButton;
    Button detailButton;
    private RecyclerView detailList;
    /**
     * setupDetailList replaces this eight-element array with the selected item's array, so its
     * initial size has no effect on what is shown.
     */
    String[] detailItems = new String[8];
    public int position;
    TextView freeText;

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            GetCall_SimActivity.this.onBackPressed();
        }
    }

    class DetailClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(GetCall_SimActivity.this, GetCall_DetailActivity.class);
            // Only positions 0 through 8 open GetCall_DetailActivity. For example, position 3 is
            // put under "position" and goes through showInterstitialAd, while position 9 returns
            // without doing anything.
            switch (GetCall_SimActivity.this.position) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    intent.putExtra("position", GetCall_SimActivity.this.position);
                    GetCall_SimActivity.this.showInterstitialAd(intent);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Must run after freeText and position are set in onCreate; it throws if position is outside
     * items.
     */
    private void setupDetailList() {
        this.freeText.setText(GetCall_StartActivity.items.get(this.position).getLabel());
        this.detailList = findViewById(R.id.rcDetailList);
        // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
        this.detailList.setLayoutManager(new GridLayoutManager(this, 1));
        this.detailItems = GetCall_StartActivity.items.get(this.position).getChild().getValues();
        this.detailList.setAdapter(new InfoAdapter(this, this.detailItems));
    }

    /**
     * Creates a new InterstitialAd2 per call, with an anonymous listener that only logs events
     * under the tag "msg".
     */
    public void showInterstitialAd(Intent intent) {
        new InterstitialAd2().show(this, intent, new InterstitialAd2.InterstitialListener() {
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
                Log.e("msg", "Interstitial ad failed to load: " + errorCode);
            }

            @Override
            public void onAdClicked() {
                Log.w("msg", "Interstitial ad clicked!");
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getcall_activity_sim);
        NativeAdLayout nativeAdLayout = findViewById(R.id.banner_container);
        this.bannerAd = new BannerAd();
        this.bannerAd.load(getApplicationContext(), nativeAdLayout);
        this.detailButton = findViewById(R.id.txt1);
        this.freeText = findViewById(R.id.tv_free);
        // Read after the views are found but before setupDetailList, which depends on it;
        // getExtras() returning null would throw here.
        this.position = getIntent().getExtras().getInt("position");
        this.backButton = findViewById(R.id.back);
        this.backButton.setOnClickListener(new BackClickListener());
        this.detailButton.setOnClickListener(new DetailClickListener());
        setupDetailList();
    }
}
