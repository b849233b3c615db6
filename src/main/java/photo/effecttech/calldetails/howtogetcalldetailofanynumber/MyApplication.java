/*
 * Application subclass that stores itself in a static field during onCreate and initialises the
 * Audience Network SDK. It creates one Volley RequestQueue lazily on first use and tags each
 * request it adds with "MyApplication".
 */
package photo.effecttech.calldetails.howtogetcalldetailofanynumber;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {
    private static MyApplication mInstance;
    private RequestQueue mRequestQueue;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /**
     * Creates the queue on the first call; the method is not synchronized.
     */
    public RequestQueue getRequestQueue() {
        if (this.mRequestQueue == null) {
            this.mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return this.mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // The shared tag groups every request added through this method.
        req.setTag("MyApplication");
        getRequestQueue().add(req);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        AudienceNetworkAds.initialize(this);
    }
}
