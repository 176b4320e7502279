/*
 * Sends this device's Firebase instance ID token to the server as query parameters of a Volley GET
 * request, with os_type android and mobile_type 1. onHandleIntent runs on the IntentService worker
 * thread, reads the current token and calls sendTokenToServer only when a token exists. The
 * server's reply is only logged.
 */
package com.fentevo.snowboxx2018;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.fentevo.snowboxx2018.network.VolleyHelper;

public class RegisterService extends IntentService {

    private static final String URL = "https://festival-app.example/app/moblogin.php";

    private static final String TAG = RegisterService.class.getSimpleName();

    private static final String PARAM_UDID = "udid";
    private static final String PARAM_OS_TYPE = "os_type";
    private static final String PARAM_MOBILE_TYPE = "mobile_type";
    private static final String PARAM_UDIDOLD = "udidold";

    private static final String VALUE_OS_TYPE = "android";
    private static final String VALUE_MOBILE_TYPE = "1";

    public RegisterService() {
        // The name passed to IntentService labels the worker thread that runs onHandleIntent.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            //Gets the token from FirebaseInstanceID class
            String token = FirebaseInstanceId.getInstance().getToken();
            // getToken gives null while no token has been issued; nothing is sent then, and a
            // later token refresh starts this service again.
            if (token != null) {
                //Sends the token to server
                sendTokenToServer(token);
                Log.e(TAG, "Token Id sent");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The built URL reads
     * moblogin.php?udid=<token>&os_type=android&mobile_type=1&mobile_type=1&udidold=<token>, with
     * each value percent-encoded by appendQueryParameter; udid and udidold carry the same token.
     */
    private void sendTokenToServer(final String token) {
        //Formatted string to hold the request parameters
        String url = Uri.parse(URL).buildUpon()
                .appendQueryParameter(PARAM_UDID, token)
                .appendQueryParameter(PARAM_OS_TYPE, VALUE_OS_TYPE)
                .appendQueryParameter(PARAM_MOBILE_TYPE, VALUE_MOBILE_TYPE)
                .appendQueryParameter(PARAM_MOBILE_TYPE, VALUE_MOBILE_TYPE)
                .appendQueryParameter(PARAM_UDIDOLD, token)
                .build().toString();

        //Create a string request with all default methods
        StringRequest stringRequest = new StringRequest(url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A StringRequest built from only a URL uses GET, and Volley delivers this
                        // callback on the main thread.
                        Log.d(TAG, "Response: " + response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });

        //Add stringRequest to the requestQueue
        VolleyHelper.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }
}
