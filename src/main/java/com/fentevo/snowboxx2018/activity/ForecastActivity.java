/*
 * Shows a fixed snow report page in a WebView with JavaScript enabled. When the device is online
 * it installs a WebViewClient before loading. That client keeps ordinary links in the view, sends
 * whatsapp, tel and mailto links to other apps, shows load errors in a dialog and hides the
 * spinner once a page finishes. Offline, only a toast appears. The WebView follows the activity's
 * pause and resume, and Back walks its history before closing.
 */
package com.fentevo.snowboxx2018.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.network.NetConnectivity;

public class ForecastActivity extends AppCompatActivity {

    /**
     * Fixed address of the report page, loaded once the connectivity check passes.
     */
    private static final String FORCAST_URL = "http://www.onthesnow.co.uk/northern-alps/avoriaz/skireport.html?utm_medium=Widget&utm_source=https://www.weareski.com/andoraski/resort/Avoriaz&utm_campaign=Affiliates";


    private WebView webview;
    private LinearLayout header;
    private TextView title_forcast;
    private Context context;
    ProgressBar progressBar1;
    private ProgressDialog progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as BottomlessActivity, so both screens share these view IDs.
        setContentView(R.layout.activity_forcast);
        webview = (WebView) findViewById(R.id.webView);
        header = (LinearLayout) findViewById(R.id.header_forecast);
        progressBar1 = (ProgressBar) findViewById(R.id.loading);

        // Tapping the header calls the superclass Back, so it closes the screen at once and skips
        // the WebView history that onBackPressed walks.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ForecastActivity.super.onBackPressed();
            }
        });


        /**
         *Webview Settings
         */

        webview.getSettings().setJavaScriptEnabled(true);
        webview.setVerticalScrollBarEnabled(true);

        webview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {


            }
        });
        context = this;
        // When offline, no client is installed and no page is requested.
        if (NetConnectivity.isOnline(context)) {
            // A single dialog instance is reused; each load error overwrites its message and shows
            // it again.
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            progressBar1.setVisibility(View.VISIBLE);

            webview.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url != null && url.startsWith("whatsapp://")) {
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } else if (url.startsWith("tel:")) {
                        // The dialer or mail app is launched and the page is reloaded afterwards.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                        view.reload();
                        return true;
                    }else if (url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                        startActivity(intent);
                        view.reload();
                        return true;
                    } else {
                        view.loadUrl(url);
                        return true;
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                    alertDialog.setTitle("Error");
                    alertDialog.setMessage(description);
                    alertDialog.show();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The spinner is set visible only before the first load, so it stays hidden
                    // for later pages.
                    progressBar1.setVisibility(View.GONE);
                }
            });
            webview.loadUrl(FORCAST_URL);
        } else {
            Toast.makeText(context, "Please Check your internet Connection.", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
    }
    @Override
    public void onBackPressed() {
        // Back first steps through pages visited in the WebView and leaves the activity once no
        // history remains.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
