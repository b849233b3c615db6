/*
 * Lists the operator rows built by GetCall_StartActivity and shows each one as the icon from its
 * CallDetailNode. A tap builds an intent for GetCall_SimActivity that carries the row's position.
 * The intent goes to InterstitialAd2.show together with the activity, instead of starting that
 * screen here, and the listener passed with it only writes log lines. The adapter keeps the
 * caller's list by reference, so the order of that list decides which position each row sends.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_SimActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads.InterstitialAd2;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.model.CallDetailNode;

public class SimAdapter extends RecyclerView.Adapter<SimAdapter.SimViewHolder> {
    public Activity activity;

    private LayoutInflater inflater;

    /**
     * The constructor replaces this empty default with the caller's own list instance.
     */
    List<CallDetailNode> items = new ArrayList<>();


    class SimViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        ImageView icon;
        TextView label;

        @SuppressLint({"ResourceAsColor"})
        public SimViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.layoutMain);
            icon = view.findViewById(R.id.img_1);
            label = view.findViewById(R.id.txt_1);
        }
    }

    public SimAdapter(Activity activity, List<CallDetailNode> list) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * InfoAdapter2 decides whether and when the intent is started. Each callback below only logs,
     * under the tag msg.
     */
    public void launchInterstitial(Intent intent) {
        new InterstitialAd2().show(this.activity, intent, new InterstitialAd2.InterstitialListener() {
            @Override
            public void onAdImpression() {
                Log.w("msg", "Interstitial ad impression logged!");
            }

            @Override
            public void onAdNotAvailable() {
                Log.e("msg", "Interstitial ad failed to load!");
            }

            @Override
            public void onAdClicked() {
                Log.w("msg", "Interstitial ad clicked!");
            }

            @Override
            public void onAdFailed(int i) {
                Log.e("msg", "Interstitial ad failed to load: " + i);
            }

            @Override
            public void onAdsLoaded() {
                Log.w("msg", "Interstitial ad displayed.");
            }

            @Override
            public void onAdDismissed() {
                Log.w("msg", "Interstitial ad dismissed.");
            }
        });
    }

    @Override
    public void onBindViewHolder(SimViewHolder viewHolder, final int i) {
        viewHolder.icon.setImageResource(this.items.get(i).getIconId());
        viewHolder.label.setText(this.items.get(i).getLabel());
        // The text label is bound but hidden and takes no space, so each row shows only its icon.
        viewHolder.label.setVisibility(View.GONE);
        // A new listener is set on every bind. It replaces the one left from the view's previous
        // row when the holder is recycled.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SimAdapter.this.activity, GetCall_SimActivity.class);
                // The position captured at bind time becomes the extra. For example, tapping the
                // second row sends position 1, which lines up with operatorNames[1].
                intent.putExtra("position", i);
                SimAdapter.this.launchInterstitial(intent);
            }
        });
        // Alternate rows between start and end gravity
        viewHolder.layout.setGravity(i % 2 == 0 ? Gravity.START : Gravity.END);
    }

    @Override
    public SimViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row is inflated from simitem, and the holder looks up layoutMain, img_1 and txt_1
        // in it once.
        return new SimViewHolder(inflater.inflate(R.layout.simitem, viewGroup, false));
    }
}
