package com.fentevo.snowboxx2018;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's Application: keeps the running instance and sets up Universal Image Loader once.
 */
public class MyApplication extends Application {
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, not in a constructor: MyFirebaseMessagingService builds a throw-away instance.
        mInstance = this;
        // Application.onCreate runs before any activity, so the image loader is initialised once,
        // before any screen can use it.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Null until onCreate has run.
     */
    public static synchronized MyApplication getmInstance() {
        return mInstance;
    }
}
