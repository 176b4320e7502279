/*
 * Validates the two trimmed fields, checks the network, then POSTs them through the shared Volley
 * queue. The submit button stays disabled while the request is in flight, and both callbacks
 * enable it again. The raw response text, not just its data part, becomes BookingDetail's DETAILS
 * extra.
 */
package com.fentevo.snowboxx2018.activity;

import android.content.Context;
import android.content.Intent;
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
 * "My Booking": looks a booking up by email and booking reference and opens BookingDetail with
 * the server's answer.
 */
public class Booking extends AppCompatActivity {
    private static final String URL = "https://festival-app.example/app/booking.php";
    private EditText mEmailET, mBookingRefET;
    private Button mSubmitBtn;
    private LinearLayout mHeader;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);
        // Kept so the anonymous listeners below can reach the activity, where this would mean the
        // listener.
        context = this;
        mHeader = (LinearLayout) findViewById(R.id.header_back);
        mEmailET = (EditText) findViewById(R.id.et_booking_email);
        mBookingRefET = (EditText) findViewById(R.id.et_booking_ref);
        mSubmitBtn = (Button) findViewById(R.id.btn_booking_submit);
        mHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed first, so a field of only spaces counts as empty.
                String email = mEmailET.getText().toString().trim();
                String bookingRef = mBookingRefET.getText().toString().trim();
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(bookingRef)) {
                    Toast.makeText(context, R.string.form_fill_all_fields, Toast.LENGTH_LONG).show();
                } else if (!NetConnectivity.isOnline(context)) {
                    Toast.makeText(context, R.string.form_offline, Toast.LENGTH_LONG).show();
                } else {
                    sendBooking(email, bookingRef);
                }
            }
        });
    }

    /**
     * POSTs the two fields. An answer with "data" goes to BookingDetail as its "DETAILS" extra;
     * any other answer's "msg" is toasted.
     */
    private void sendBooking(final String email, final String bookingRef) {
        // Stops a second tap from queueing a duplicate lookup while this one runs.
        mSubmitBtn.setEnabled(false);
        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Enabled again before parsing, so the button works after every outcome, including
                // a body that fails to parse.
                mSubmitBtn.setEnabled(true);
                try {
                    JSONObject answer = new JSONObject(response);
                    if (answer.has("data")) {
                        Intent intent = new Intent(context, BookingDetail.class);
                        // Passes the whole response string, so the receiver gets data together
                        // with any other keys.
                        intent.putExtra("DETAILS", response);
                        startActivity(intent);
                    } else {
                        Toast.makeText(context, answer.optString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, R.string.form_send_failed, Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for failures such as timeouts, no connection or an error
                // status; the button is re-enabled as in the success path.
                mSubmitBtn.setEnabled(true);
                error.printStackTrace();
                Toast.makeText(context, R.string.form_send_failed, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends this map as the form-encoded POST body, with the keys email and
                // booking_ref.
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("booking_ref", bookingRef);
                return params;
            }
        };
        // The queue is the app-wide one from VolleyHelper; Volley delivers both callbacks on the
        // main thread, so they can touch views directly.
        VolleyHelper.getInstance(context).addToRequestQueue(request);
    }
}
