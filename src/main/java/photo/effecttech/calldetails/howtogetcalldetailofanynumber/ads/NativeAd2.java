/*
 * Loads one full native ad when the device reports a network connection. On success it shows the
 * caller's NativeAdLayout and inflates a native ad unit into it with icon, media, title, body,
 * social context and call to action. load stores the activity as the Context, checks connectivity,
 * creates the ad and attaches a listener whose onAdLoaded calls render. render registers the
 * media, icon and button as clickable and tags each view with its component role for the SDK;
 * media playback events are only logged. Without a network, load returns quietly and leaves the
 * layout's visibility as the caller set it.
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import photo.effecttech.calldetails.howtogetcalldetailofanynumber.R;

public class NativeAd2
{
    /**
     * Replaced by each render call with the newly inflated ad unit.
     */
    LinearLayout adContainer;
    Context context;
    /**
     * Current ad request; onAdLoaded compares against it by identity, so callbacks from an older
     * request are dropped.
     */
    NativeAd nativeAd;
    /**
     * Set in render to the layout's main media view; it is passed to the SDK as the media view and
     * is also listed as clickable.
     */
    private MediaView mediaView;

    /**
     * Must run after load, since it reads the context field; it is only called from the load
     * listener once the ad has arrived.
     */
    private void render(NativeAd nativeAd, NativeAdLayout nativeAdLayout)
    {
        //Unregister last ad
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot false returns the inflated LinearLayout itself, which is then added
        // explicitly on the next line.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_unit,nativeAdLayout,false);
        nativeAdLayout.addView(adContainer);

//        Add the AdOptionsView
        LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Clearing first leaves exactly one options view in the slot, at index 0.
        adChoicesContainer.addView(adOptionsView, 0);

//        Create native UI using ad metadata
        Log.d("Name","Aspect ratio of ad: "+ nativeAd.getAspectRatio());
        MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLable = adContainer.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);


//        Set the media view for ad
        mediaView = adContainer.findViewById(R.id.native_ad_media);
        // The listener from createMediaViewListener only logs playback events and keeps no state.
        mediaView.setListener(createMediaViewListener());

//        Setting the text
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());

//        Setting sponsored label
        sponsoredLable.setText(R.string.sponsored);


        List<View> clickableVeiws = new ArrayList<>();
        clickableVeiws.add(nativeAdIcon);
        clickableVeiws.add(mediaView);
        clickableVeiws.add(nativeAdCallToAction);

        // The media view and icon are handed to the SDK to show the ad's content; taps on the
        // three listed views count as ad clicks.
        nativeAd.registerViewForInteraction(nativeAdLayout, mediaView, nativeAdIcon, clickableVeiws);

        // Tagging tells the SDK which view plays which ad component; the sponsored label is left
        // untagged.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);

    }

    /**
     * Static because it uses no instance state; each call returns a new listener whose methods
     * only log under the "Name" tag.
     */
    private static MediaViewListener createMediaViewListener() {
        return new MediaViewListener() {

            @Override
            public void onVolumeChange(MediaView mediaView, float volume) {
                Log.i("Name", "MediaViewEvent: Volume " + volume);
            }

            @Override
            public void onPause(MediaView mediaView) {
                Log.i("Name", "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(MediaView mediaView) {
                Log.i("Name", "MediaViewEvent: Play");
            }

            @Override
            public void onComplete(MediaView mediaView) {
                Log.i("Name", "MediaViewEvent: Completed");

            }

            @Override
            public void onEnterFullscreen(MediaView mediaView) {
                Log.i("Name", "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onExitFullscreen(MediaView mediaView) {
                Log.i("Name", "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onFullscreenBackground(MediaView mediaView) {
                Log.i("Name", "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(MediaView mediaView) {
                Log.i("Name", "MediaViewEvent: FullscreenForeground");
            }
        };
    }

    /**
     * The context field must be set first, because isNetworkAvailable reads it on the next line.
     */
    public void load(AppCompatActivity context, final NativeAdLayout nativeAdLayout) {
        this.context = context;

        // With no active connection no ad object is created, and nativeAd keeps any earlier value.
        if (isNetworkAvailable()){

            nativeAd = new NativeAd(this.context, this.context.getResources().getString(R.string.NATIVE_FB_AD));

            NativeAdListener nativeAdListener = new NativeAdListener() {


                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Errors are only logged, so the layout keeps whatever visibility it had
                    // before load.
                    Log.e("error",adError.getErrorMessage() + "::");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    Log.e("load","::");

                    // The layout is made visible before rendering, so a caller can keep it hidden
                    // until an ad actually arrives.
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    render(nativeAd,nativeAdLayout);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };

            // Caches all media and attaches the listener; loadAd returns before the ad arrives, so
            // results come only through the listener.
            NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .withAdListener(nativeAdListener).build();
            nativeAd.loadAd(loadAdConfig);
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active; a connection that is still
        // connecting counts as available, so a request may start before the link is fully up.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
