package photo.effecttech.calldetails.howtogetcalldetailofanynumber;

import android.app.Application;

import c.a.a.n;
import c.a.a.o;
import c.a.a.w.k;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Holds the process-wide instance and one lazily created request queue shared by every screen.
 */
public class MyApplication extends Application {
    private static MyApplication mInstance;
    private o mRequestQueue;

    /**
     * Returns null until onCreate has run; callers rely on the platform creating the application
     * before any activity.
     */
    public static synchronized MyApplication getInstance() {
        synchronized (MyApplication.class) {
            return mInstance;
        }
    }

    /**
     * Builds the queue on first use from the application context, so it outlives any single
     * activity; later calls return the same object.
     */
    public o getRequestQueue() {
        if (this.mRequestQueue == null) {
            this.mRequestQueue = k.a(getApplicationContext());
        }
        return this.mRequestQueue;
    }

    /**
     * Tags each request with "MyApplication" before queueing it.
     */
    public <T> void addToRequestQueue(n<T> req) {
        req.b("MyApplication");
        getRequestQueue().a(req);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the ad SDK call so getInstance is non-null for anything that runs during or
        // after initialization.
        mInstance = this;
        AudienceNetworkAds.initialize(this);
    }
}
