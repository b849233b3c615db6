/*
 * Shows instructions for one operator entry chosen by the "position" extra. onCreate reads that
 * index and builds the step strings from it and GetCall_StartActivity.operatorNames. bindViews
 * then pushes those strings into the layout's text views. The same index picks the address in
 * GetCall_StartActivity.storeUrls that both the first step text and the link button open in a
 * viewer activity. The strings must be set before bindViews runs, because bindViews hands them
 * straight to Html.fromHtml and setText.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;
import photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads.BannerAd;

public class GetCall_DetailActivity extends AppCompatActivity {
    private BannerAd bannerAd;

    /**
     * These views are found in bindViews; step1Text is the only one that gets a link movement
     * method and a click listener.
     */
    private TextView detailText, detailTextSecond, titleText, step1Text, step2Text, step3Text;
    Button linkButton;
    /**
     * Index into GetCall_StartActivity's operatorNames and storeUrls arrays, taken from the
     * launching intent; a value outside those arrays throws ArrayIndexOutOfBoundsException as soon
     * as the step strings are built in onCreate.
     */
    public int position;
    private String detailHindi, detailEnglish;
    private String step1Html, step2Html, step3Html;

    /**
     * Looks up the views and fills them from the fields set in onCreate, so it must run after
     * those fields are assigned; the two ImageView lookups stay local and get no listener here.
     */
    private void bindViews() {
        this.titleText = findViewById(R.id.txtTitle);
        // With position 0 the title reads operatorNames[0] followed by " Number Call Details".
        this.titleText.setText(GetCall_StartActivity.operatorNames[this.position] + " Number Call Details");
        this.detailText = findViewById(R.id.txtDetail);
        this.detailTextSecond = findViewById(R.id.txtDetail1);
        this.step1Text = findViewById(R.id.txtStep1Value);
        this.step2Text = findViewById(R.id.txtStep2Value);
        this.step3Text = findViewById(R.id.txtStep3Value);
        // Html.fromHtml parses the step strings as markup, so the "\n" in step1Html collapses to
        // whitespace and the closing tag in step2Html is treated as markup rather than shown as
        // text.
        this.step1Text.setText(Html.fromHtml(step1Html));
        // LinkMovementMethod lets links inside the parsed text respond to taps; the whole text
        // view also gets its own click listener in onCreate.
        this.step1Text.setMovementMethod(LinkMovementMethod.getInstance());
        this.step2Text.setText(Html.fromHtml(step2Html));
        this.step3Text.setText(Html.fromHtml(step3Html));
        this.detailText.setText(this.detailHindi);
        this.detailTextSecond.setText(this.detailEnglish);
        ImageView imgLogOut = findViewById(R.id.img2);
        ImageView imgskip = findViewById(R.id.img3);
        // The button's click listener is attached in onCreate after this method returns.
        this.linkButton = findViewById(R.id.bt_link);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getcall_activity_detail);
        NativeAdLayout nativeAdLayout = findViewById(R.id.banner_container);
        this.bannerAd = new BannerAd();
        // Banner loading uses the application context and starts before the position is read.
        this.bannerAd.load(getApplicationContext(), nativeAdLayout);
        // getExtras() returns null when the intent carries no extras, and then this line throws; a
        // Bundle without "position" makes getInt return 0.
        this.position = getIntent().getExtras().getInt("position");
        this.detailHindi = "\u0906\u092a \u0915\u0948\u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u0928\u0902\u092c\u0930 \u0915\u0940 \u0915\u0949\u0932 \u0939\u093f\u0938\u094d\u091f\u094d\u0930\u0940 \u0926\u0947\u0916 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902, \u0938\u093f\u0930\u094d\u092b \u090f\u0915 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0914\u0930 \u091c\u093e\u0928 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902, \u0915\u093f \u0909\u0938 \u0928\u0902\u092c\u0930 \u0938\u0947 \u0915\u0939\u093e\u0902-\u0915\u0939\u093e\u0902 \u0915\u0949\u0932 \u0915\u0940 \u0917\u0908 \u0939\u0948, \u0914\u0930 \u0909\u0938\u0915\u0940 \u0915\u094d\u092f\u093e \u091f\u093e\u0907\u092e\u093f\u0902\u0917 \u0939\u0948,  \u0914\u0930 \u0915\u093f\u0924\u0928\u0940 \u0926\u0947\u0930 \u092c\u093e\u0924 \u0915\u0940 \u0917\u0908 \u0939\u0948, \u092f\u0939 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u091c\u094d\u092f\u093e\u0926\u093e \u0909\u092a\u092f\u094b\u0917\u0940 \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948\u0902, \u0905\u0917\u0930 \u0906\u092a \u0905\u092a\u0928\u0947 \u0918\u0930 \u092e\u0947\u0902 \u0915\u093f\u0938\u0940 \u0915\u0940 \u0915\u0949\u0932 \u0921\u093f\u091f\u0947\u0932 \u0926\u0947\u0916\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902, \u092f\u093e \u092b\u093f\u0930 \u0905\u092a\u0928\u0940 \u0917\u0930\u094d\u0932\u092b\u094d\u0930\u0947\u0902\u0921 \u0915\u0940 \u0915\u0949\u0932 \u0921\u093f\u091f\u0947\u0932 \u0926\u0947\u0916\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902, \u0924\u094b \u0905\u092d\u0940 \u0907\u0938 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0932\u0940\u091c\u093f\u090f.";
        this.detailEnglish = "how you can see the call history of any number, just by one application, you can learn more about where the call has been made from that number, and what timing is it, and how much It has been talked late, this application can be very useful to you, if you want to see someone's call details in your home, or if you want to see your girlfriend's call details, now this Download the application.";
        this.step1Html = "Step1: Go to this " + GetCall_StartActivity.operatorNames[this.position] + " official Websites. \n ";
        this.step2Html = "Step2: Open this </a> Official Websites.then do register if not register. ";
        this.step3Html = "Step3: Login your " + GetCall_StartActivity.operatorNames[this.position] + " account then go to call history  option.then click and get it call details.";
        bindViews();
        // The first step text and the link button both start an ACTION_VIEW intent for
        // storeUrls[position]; neither listener catches ActivityNotFoundException, which
        // startActivity throws when no app can handle the address.
        this.step1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse(GetCall_StartActivity.storeUrls[GetCall_DetailActivity.this.position]));
                GetCall_DetailActivity.this.startActivity(i);
            }
        });
        this.linkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse(GetCall_StartActivity.storeUrls[GetCall_DetailActivity.this.position]));
                GetCall_DetailActivity.this.startActivity(i);
            }
        });
    }
}
