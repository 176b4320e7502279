// Stand-in for firebase-iid's FirebaseInstanceId (tokens come from Google Play services): one random token per install, kept in preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS = "stub_instance_id";
    private static final String KEY_TOKEN = "token";

    private static Context sContext;
    private static FirebaseInstanceId sInstance;

    static synchronized void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    /** The install's token, made on first use; null while no context is known. */
    public String getToken() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        synchronized (FirebaseInstanceId.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                // Made locally at once as random hex; the real getToken may return null until
                // Firebase issues a token.
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_TOKEN, token).commit();
            }
            return token;
        }
    }

    /** The running application (as the real library finds it at start-up), else the service's. */
    private static synchronized Context getContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (Exception e) {
            // hidden API unavailable: fall back to the context the service set
        }
        return sContext;
    }
}
