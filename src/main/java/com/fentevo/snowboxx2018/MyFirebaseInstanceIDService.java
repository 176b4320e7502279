/*
 * When Firebase refreshes this device's instance ID token, this starts RegisterService, so the new
 * token is sent to the server.
 */
package com.fentevo.snowboxx2018;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        Intent intent = new Intent(this, RegisterService.class);
        startService(intent);
    }
}
