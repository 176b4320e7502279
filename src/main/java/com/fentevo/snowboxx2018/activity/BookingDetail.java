/*
 * Shows one booking's guest, accommodation, transfer and extras details. The details arrive as a
 * JSON string in the launching Intent under "DETAILS". onCreate first binds the views and wires
 * three buttons that open either an info screen or a web page. It then parses the JSON, builds one
 * row per extra at runtime and fills the labels last. Because every label is set only after all
 * keys have been read, a JSONException anywhere leaves the labels at their layout text.
 * isarrayorObject is a separate static helper that classifies a JSON value by type.
 */
package com.fentevo.snowboxx2018.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentevo.snowboxx2018.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingDetail extends AppCompatActivity {
    /**
     * Labels for booking values; those set in onCreate show the value after a ": " prefix.
     */
    private TextView txtnamedetail, txtnameaccomodation, txtdob, txtpassport, txtemail, txtphone, txtreturnttime, txttransfertime, txtextras, txtroom, txtoutboundslot, txtcollectionpoint, txtcheckinat;
    LinearLayout header_bookingdetails,extrasLayout;
    Context context;
    Button accomIntructionBtn,addExtraBtn,transferInstructionBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_detail);
        context = this;
        txtnamedetail = (TextView) findViewById(R.id.namedetails);
        txtnameaccomodation = (TextView) findViewById(R.id.nameaccomodation);
        txtdob = (TextView) findViewById(R.id.dob);
        txtpassport = (TextView) findViewById(R.id.passportnumber);
        txtphone = (TextView) findViewById(R.id.phonenumber);
        txtemail = (TextView) findViewById(R.id.email);
        txtreturnttime = (TextView) findViewById(R.id.returntime);
        txttransfertime = (TextView) findViewById(R.id.returntransfertime);
        txtcollectionpoint = (TextView) findViewById(R.id.collectionpoint);
        txtcheckinat = (TextView) findViewById(R.id.checkinat);
        txtroom = (TextView) findViewById(R.id.room);
        txtoutboundslot = (TextView) findViewById(R.id.outboundslot);

        accomIntructionBtn = (Button) findViewById(R.id.accom_btn);
        addExtraBtn = (Button) findViewById(R.id.add_extra_btn);
        transferInstructionBtn = (Button)findViewById(R.id.transfer_btn);

        header_bookingdetails = (LinearLayout) findViewById(R.id.header_booking);
        extrasLayout = (LinearLayout) findViewById(R.id.extras_layout);
        // Tapping the header acts as Back and closes this screen.
        header_bookingdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookingDetail.super.onBackPressed();
            }
        });


        // The bold font is loaded from assets once and reused for the three buttons and for every
        // extra row built below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font_gotham_bold.ttf");
        accomIntructionBtn.setTypeface(typeface);
        addExtraBtn.setTypeface(typeface);
        transferInstructionBtn.setTypeface(typeface);

        // Both info buttons open InfoDetailActivity with string resource IDs for the title and
        // content and 0 as the image resource ID; InfoDetailActivity reads all three back with
        // getInt.
        accomIntructionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BookingDetail.this,InfoDetailActivity.class);
                intent.putExtra(InfoDetailActivity.EXTRA_TITLE, R.string.info_accommodation);
                intent.putExtra(InfoDetailActivity.EXTRA_IMAGE_RES_ID, 0);
                intent.putExtra(InfoDetailActivity.EXTRA_CONTENT, R.string.detail_accommodation);
                startActivity(intent);
            }
        });

        addExtraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the booking web page in BottomlessActivity, which reads its URL from the
                // "Link" extra.
                Intent intent = new Intent(BookingDetail.this,BottomlessActivity.class);
                intent.putExtra("Link",getResources().getString(R.string.booking_link));
                startActivity(intent);
            }
        });

        transferInstructionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BookingDetail.this,InfoDetailActivity.class);
                intent.putExtra(InfoDetailActivity.EXTRA_TITLE, R.string.info_transfers);
                intent.putExtra(InfoDetailActivity.EXTRA_IMAGE_RES_ID, 0);
                intent.putExtra(InfoDetailActivity.EXTRA_CONTENT, R.string.detail_transfers);
                startActivity(intent);

            }
        });
        JSONArray dataArray;
        JSONObject dataobj, bookingobj, acomodationobj, Transferobj;
        String name = "", email = "", phone = "", passport = "", dateofbirth = "", accomodationName = "", shortDescription = "", Outboundtime = "", Returntransfertime = "",
                Returnslot = "";
        try {
            // Expects an object whose "data" array holds at least one booking, and only element 0
            // is used. getString and getJSONObject throw JSONException for any missing key, which
            // jumps to the catch and skips every later step.
            bookingobj = new JSONObject(getIntent().getStringExtra("DETAILS"));
            dataArray = bookingobj.getJSONArray("data");
            dataobj = dataArray.getJSONObject(0);
            name = dataobj.getString("name");
            email = dataobj.getString("email");
            phone = dataobj.getString("phone");
            dateofbirth = dataobj.getString("date_of_birth");
            passport = dataobj.getString("passport");
            acomodationobj = dataobj.getJSONObject("Apartment");
            accomodationName = acomodationobj.getString("apartment_name");
            shortDescription = acomodationobj.getString("short_description");

            JSONArray extrasArray = dataobj.getJSONArray("Extras");

            // Old rows are cleared before rebuilding so each extra appears once; an empty "Extras"
            // array leaves the layout empty.
            extrasLayout.removeAllViews();
            for (int i=0;i<extrasArray.length();i++){
                JSONObject extraObj = extrasArray.getJSONObject(i);
                // Each extra gets a 1-pixel-high white divider above its name.
                View border = new View(this);
                border.setBackgroundColor(getResources().getColor(R.color.white));
                extrasLayout.addView(border,LinearLayout.LayoutParams.MATCH_PARENT,1);

                Resources r = getResources();
                // 16dp is converted to pixels for the screen density, e.g. 16 × 2.0 = 32px on a
                // density-2.0 screen. The result is used as the top and bottom padding of each
                // row.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,16,r.getDisplayMetrics());

                int vPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0.7f,r.getDisplayMetrics());

                // Each row shows "addon_name" in white at 15sp, in upper case, with the bold font.
                TextView textView = new TextView(this);
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setPadding(0,padding,0,padding);
                textView.setText(extraObj.getString("addon_name"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                textView.setAllCaps(true);
                textView.setTypeface(typeface);
                extrasLayout.addView(textView);
            }

            // OutboundTransferTime goes to the outbound slot label, ReturnTransferTime to the
            // transfer time label and ReturnSnowcatTime to the return time label.
            Transferobj = dataobj.getJSONObject("transfer");
            Outboundtime = Transferobj.getString("OutboundTransferTime");
            Returntransfertime = Transferobj.getString("ReturnTransferTime");
            Returnslot = Transferobj.getString("ReturnSnowcatTime");
            // Labels are only written here, after every value above was read without error.
            txtnamedetail.setText(": " + name);
            txtemail.setText(": " + email);
            txtphone.setText(": " + phone);
            txtpassport.setText(": " + passport);
            txtdob.setText(": " + dateofbirth);
            txtnameaccomodation.setText(": " + accomodationName);
            txtroom.setText(": " + shortDescription);
            txtoutboundslot.setText(": " + Outboundtime);
            txttransfertime.setText(": " + Returntransfertime);
            txtreturnttime.setText(": " + Returnslot);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 1 when the value under tag is a JSONObject, 0 when it is a JSONArray and 2
     * otherwise. The 2 case covers a null jsonObject, a JSON null and any other value type. It
     * also covers a missing key: get throws, the exception is printed and the method falls through
     * to return 2.
     */
    public static int isarrayorObject(JSONObject jsonObject, String tag) {
        try {
            if (jsonObject != null && jsonObject.get(tag) instanceof JSONObject && !jsonObject.isNull(tag)) {
                return 1;
            } else if (jsonObject != null && jsonObject.get(tag) instanceof JSONArray && !jsonObject.isNull(tag)) {
                return 0;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }


}
