package com.fentevo.snowboxx2018.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Singleton holding the app's one started Volley RequestQueue, built on the application context.
 */
public class VolleyHelper {
    private static VolleyHelper sVolleyHelper;
    private RequestQueue mRequestQueue;

    private VolleyHelper(Context context) {
        // Built as NewsDetailFragment builds its queue, in a "volley" folder of the cache dir.
        File cacheDir = new File(context.getCacheDir(), "volley");
        // The disk cache is capped at 1024 * 1024 = 1,048,576 bytes, 1 MiB.
        mRequestQueue = new RequestQueue(new DiskBasedCache(cacheDir, 1024 * 1024),
                new BasicNetwork(new HurlStack()));
        // A queue built by hand does not run until started; this one is started once and never
        // stopped.
        mRequestQueue.start();
    }

    public static synchronized VolleyHelper getInstance(Context context) {
        if (sVolleyHelper == null) {
            // Keeps the application context, not the caller's, so the singleton holds no activity.
            sVolleyHelper = new VolleyHelper(context.getApplicationContext());
        }
        return sVolleyHelper;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }
}
