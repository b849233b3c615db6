/*
 * Requests one native banner ad and, once it arrives, inflates a banner layout into the caller's
 * NativeAdLayout. It fills that layout with the ad's advertiser name, social context,
 * call-to-action and icon. load stores the Context and creates the ad, and the SDK listener then
 * calls render on success or hides the container on error. render reads the Context set by load
 * and the nativeBannerAd field, so it must only run after load has created that ad.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;

public class BannerAd {
    /**
     * Holds the most recently requested ad; a second load replaces it, and the identity check in
     * the earlier listener then ignores that listener's callbacks.
     */
    public NativeBannerAd nativeBannerAd;
    Context context;
    /**
     * Set by render to the freshly inflated banner view; each render adds another one to the
     * container.
     */
    private LinearLayout adContainer;

    public void load(Context context, final NativeAdLayout container) {
        this.context = context;
        nativeBannerAd = new NativeBannerAd(context, context.getResources().getString(R.string.NATIVE_BANNER_FB_AD));

        // Load the ad into the created instance.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On a failed request the whole container is hidden, so no empty slot stays on
                // screen.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Skips callbacks for an ad that is no longer the current field, e.g. after load
                // was called again before the first response came back.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                render(nativeBannerAd, container);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Builds the request with all media cached and the listener above attached; loadAd returns
        // before the ad arrives, so results come only through that listener.
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(nativeAdListener).build();
        nativeBannerAd.loadAd(loadAdConfig);
    }

    public void render(NativeBannerAd ad, NativeAdLayout nativeAdLayout) {

        // Unregister last ad
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);

        // Add the Ad view into the ad container.
        nativeAdLayout.addView(adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false));

        // Add the AdOptionsView
        RelativeLayout relativeLayout = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
        // Clearing first keeps exactly one AdOptionsView in the slot, placed at index 0.
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the button goes in the clickable list, so taps on the title and social context are
        // not reported as ad clicks.
        clickableViews.add(nativeAdCallToAction);
        MediaView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        ImageView imageView = adContainer.findViewById(R.id.image_view_icon_view);
        // The layout holds both a MediaView and a plain ImageView for the icon; only the MediaView
        // is shown, since that is the one handed to the SDK as the icon view.
        nativeAdIconView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);

        // Registration ties impressions and clicks to these views and lets the SDK fill
        // nativeAdIconView with the ad's icon.
        nativeBannerAd.registerViewForInteraction(
                nativeAdLayout, nativeAdIconView, clickableViews);

        // Set the sponsored label.
        sponsoredLabel.setText(R.string.sponsored);

    }


}
