/*
 * Looks up the operator and circle for a ten-character number. LookupClickListener reads the
 * input, checks its length, switches from the input layout to the result layout and queues a
 * Volley GET on MyApplication's shared queue. The request goes to the lookup base address with the
 * number appended. The response listener copies the "operator" and "circle" fields into their text
 * views, and the search button switches back to input. onCreate runs the same check once on the
 * field's initial text and, when it passes, sends the same request.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.facebook.ads.NativeAdLayout;

import org.json.JSONException;
import org.json.JSONObject;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.MyApplication;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads.NativeAd2;

public class GetCall_SimDetailsActivity extends AppCompatActivity {
    TextView circleText;
    ImageView backButton;
    private NativeAd2 nativeAd;
    ImageView lookupButton;
    LinearLayout inputLayout;
    LinearLayout resultLayout;
    TextView mobileText;
    TextView operatorText;
    EditText numberInput;
    /**
     * Holds the last text read from numberInput, which is also shown in mobileText.
     */
    String number;
    Button searchButton;

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            GetCall_SimDetailsActivity.this.onBackPressed();
        }
    }

    class SearchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Switches back to the input view without sending any request.
            GetCall_SimDetailsActivity.this.resultLayout.setVisibility(View.GONE);
            GetCall_SimDetailsActivity.this.inputLayout.setVisibility(View.VISIBLE);
        }
    }

    class LookupClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // mobileText is set before validation; the layouts are switched only once the number
            // passes, so an invalid number leaves the input view showing.
            GetCall_SimDetailsActivity.this.number = GetCall_SimDetailsActivity.this.numberInput.getText().toString();
            GetCall_SimDetailsActivity.this.mobileText.setText(GetCall_SimDetailsActivity.this.number);
            // A "lookup.base" system property replaces the default prefix, and the number is
            // appended directly: "0123456789" gives the prefix followed by "0123456789".
            String URL = System.getProperty("lookup.base", "https://api.datayuge.com/v1/lookup/") + GetCall_SimDetailsActivity.this.number;
            // The first condition is covered by the second, since a length of 0 already differs
            // from 10. Only the length is checked, so any ten characters pass, digits or not.
            if (GetCall_SimDetailsActivity.this.numberInput.getText().toString().length() == 0 || GetCall_SimDetailsActivity.this.numberInput.getText().toString().length() != 10) {
                Toast.makeText(GetCall_SimDetailsActivity.this.getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
                return;
            }
            GetCall_SimDetailsActivity.this.resultLayout.setVisibility(View.VISIBLE);
            GetCall_SimDetailsActivity.this.inputLayout.setVisibility(View.GONE);
            // Cleared so that a failed lookup shows no operator or circle of an earlier number.
            GetCall_SimDetailsActivity.this.operatorText.setText("");
            GetCall_SimDetailsActivity.this.circleText.setText("");
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // getString throws if "operator" or "circle" is missing; the catch then
                        // leaves both text views empty.
                        String operator = response.getString("operator");
                        String circle = response.getString("circle");
                        GetCall_SimDetailsActivity.this.operatorText.setText(operator);
                        GetCall_SimDetailsActivity.this.circleText.setText(circle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request is logged and told to the user; the result view stays empty.
                    Log.d("ERROR", String.valueOf(error));
                    Toast.makeText(GetCall_SimDetailsActivity.this.getApplicationContext(), "Number Details Not Found", Toast.LENGTH_LONG).show();
                }
            });
            // The request runs asynchronously; the input is cleared right after queueing, but the
            // number is already in URL and mobileText.
            MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
            GetCall_SimDetailsActivity.this.numberInput.getText().clear();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so it comes first here, even
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.getcall_activity_sim_details);
        NativeAdLayout nativeAdLayout = findViewById(R.id.facebook_native_lay);
        this.nativeAd = new NativeAd2();
        this.nativeAd.load(this, nativeAdLayout);
        this.backButton = findViewById(R.id.back);
        // Replaces the back image set by the layout with the arrow drawable.
        this.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp));
        this.backButton.setOnClickListener(new BackClickListener());
        this.inputLayout = findViewById(R.id.linear1);
        this.resultLayout = findViewById(R.id.linear2);
        this.numberInput = findViewById(R.id.edtNumber);
        this.lookupButton = findViewById(R.id.btnNumberDetail);
        this.mobileText = findViewById(R.id.txtmobile);
        this.operatorText = findViewById(R.id.txtOperator);
        this.circleText = findViewById(R.id.txtCircle);
        this.searchButton = findViewById(R.id.btnSearch);
        this.searchButton.setOnClickListener(new SearchClickListener());
        this.lookupButton.setOnClickListener(new LookupClickListener());
        // Here the field holds only the layout's initial text. If that is not exactly ten
        // characters, a toast is shown and onCreate returns, leaving both layouts at their layout
        // defaults.
        this.number = this.numberInput.getText().toString();
        this.mobileText.setText(this.number);
        String URL = System.getProperty("lookup.base", "https://api.datayuge.com/v1/lookup/") + this.number;
        if (this.numberInput.getText().toString().length() == 0 || this.numberInput.getText().toString().length() != 10) {
            Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
            return;
        }
        // Same request as the lookup button, but its error listener only logs and shows no toast.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String operator = response.getString("operator");
                    String circle = response.getString("circle");
                    GetCall_SimDetailsActivity.this.operatorText.setText(operator);
                    GetCall_SimDetailsActivity.this.circleText.setText(circle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("ERROR", String.valueOf(error));
            }
        });
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
        this.numberInput.getText().clear();
        // The layouts are switched only when the startup check passed.
        this.inputLayout.setVisibility(View.GONE);
        this.resultLayout.setVisibility(View.VISIBLE);
    }
}
