/*
 * Shows one card per entry of the string array it is given. Each entry is paired with the title at
 * the same index in GetCall_StartActivity.featureTitles.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity.GetCall_StartActivity;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {
    /**
     * The constructor replaces this eight-slot default, so the length that counts is the length of
     * strArr.
     */
    String[] details = new String[8];
    private LayoutInflater inflater;

    public InfoAdapter(Activity activity, String[] strArr) {
        this.inflater = LayoutInflater.from(activity);
        this.details = strArr;
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        public final TextView description;
        public final TextView title;

        public InfoViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.txtTitle);
            this.description = view.findViewById(R.id.txtdesc);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from details alone. details must not be longer than featureTitles,
        // which has six entries, or binding row six would index past the end of it.
        return this.details.length;
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InfoViewHolder(this.inflater.inflate(R.layout.item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(InfoViewHolder infoViewHolder, int i) {
        infoViewHolder.title.setText(GetCall_StartActivity.featureTitles[i]);
        infoViewHolder.description.setText(this.details[i]);
    }
}
