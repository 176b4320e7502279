/*
 * Collects five trimmed fields into one map and refuses to send if any of them is blank or the
 * device is offline. Otherwise it POSTs that same map as the form body. Any answer that parses as
 * JSON is toasted and closes the screen. A network error or an unparsable body enables the send
 * button again so the user can retry.
 */
package com.fentevo.snowboxx2018.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.network.NetConnectivity;
import com.fentevo.snowboxx2018.network.VolleyHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Table reservation form: sends name, email, restaurant, date and guests, toasts the answer's
 * "msg" and closes.
 */
public class RestaurantResForm extends AppCompatActivity {
    private static final String URL = "https://festival-app.example/app/restaurant_booking.php";
    private EditText mNameET, mEmailET, mRestaurantET, mDateET, mGuestsET;
    private Button mSendBtn;
    private LinearLayout mHeader;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_res_form);
        // Used by the anonymous listeners, where this would mean the listener.
        context = this;
        mHeader = (LinearLayout) findViewById(R.id.header_back);
        mNameET = (EditText) findViewById(R.id.et_res_name);
        mEmailET = (EditText) findViewById(R.id.et_res_email);
        mRestaurantET = (EditText) findViewById(R.id.et_res_restaurant);
        mDateET = (EditText) findViewById(R.id.et_res_date);
        mGuestsET = (EditText) findViewById(R.id.et_res_guests);
        mSendBtn = (Button) findViewById(R.id.btn_res_send);
        mHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh map per tap, so each send uses the values at that moment.
                Map<String, String> params = new HashMap<>();
                params.put("name", mNameET.getText().toString().trim());
                params.put("email", mEmailET.getText().toString().trim());
                params.put("restaurant", mRestaurantET.getText().toString().trim());
                params.put("date", mDateET.getText().toString().trim());
                params.put("guests", mGuestsET.getText().toString().trim());
                // Catches any blank field after trimming: for example, a guests field of two
                // spaces becomes "" and blocks the send.
                if (params.containsValue("")) {
                    Toast.makeText(context, R.string.form_fill_all_fields, Toast.LENGTH_LONG).show();
                } else if (!NetConnectivity.isOnline(context)) {
                    Toast.makeText(context, R.string.form_offline, Toast.LENGTH_LONG).show();
                } else {
                    // The validated map itself is handed over and later returned by getParams.
                    sendReservation(params);
                }
            }
        });
    }

    private void sendReservation(final Map<String, String> params) {
        // Disabled while the request runs. Only the failure paths enable it again, because success
        // closes the screen.
        mSendBtn.setEnabled(false);
        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The activity finishes on every JSON object, whatever its msg says.
                    Toast.makeText(context, new JSONObject(response).optString("msg"), Toast.LENGTH_LONG).show();
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    mSendBtn.setEnabled(true);
                    Toast.makeText(context, R.string.form_send_failed, Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failure gets the same recovery as a bad body.
                error.printStackTrace();
                mSendBtn.setEnabled(true);
                Toast.makeText(context, R.string.form_send_failed, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the map built in onClick, with the keys name, email, restaurant, date
                // and guests.
                return params;
            }
        };
        // Queued on the app-wide Volley queue.
        VolleyHelper.getInstance(context).addToRequestQueue(request);
    }
}
