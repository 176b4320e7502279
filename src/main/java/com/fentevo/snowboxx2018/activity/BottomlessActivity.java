/*
 * Shows a web page whose URL arrives in the "Link" extra, in a WebView with JavaScript enabled.
 * When the device is online it installs a WebViewClient before loading. That client keeps ordinary
 * links in the view, hands whatsapp, tel and mailto links to other apps, reports load errors in a
 * dialog and hides the spinner when a page finishes. Offline, it only shows a toast. onPause and
 * onResume forward to the WebView, and Back steps through the page history before leaving.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.network.NetConnectivity;

public class BottomlessActivity extends AppCompatActivity {
    private WebView webview;
    private LinearLayout header;
    private ImageView title_brunch;
    private Context context;
    ProgressBar progressBar1;
    private ProgressDialog progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forcast);
        webview = (WebView) findViewById(R.id.webView);
        header = (LinearLayout) findViewById(R.id.header_forecast);
        progressBar1 = (ProgressBar) findViewById(R.id.loading);
        title_brunch = (ImageView) findViewById(R.id.snow_boxx_logo);
        // The logo returns to the dashboard as a fresh task, clearing every activity on the back
        // stack, this one included.
        title_brunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(BottomlessActivity.this, DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        String link = getIntent().getStringExtra("Link");
        // This calls the superclass Back directly, so tapping the header closes the screen without
        // first stepping back through WebView history as onBackPressed below would.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomlessActivity.super.onBackPressed();
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setVerticalScrollBarEnabled(true);
        webview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
            }
        });
        context = this;
        // Without a connection no client is set and nothing is loaded, so the page stays blank.
        if (NetConnectivity.isOnline(context)) {
            // One dialog is shared by all load errors, and each new error replaces its message.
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
                        // After handing a phone or mail link to the dialer or mail app, the
                        // current page is reloaded.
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
                    // The spinner is made visible only once, before the first load, so after it is
                    // hidden here later navigations show no spinner.
                    progressBar1.setVisibility(View.GONE);
                }
            });
            webview.loadUrl(link);
        } else {
            Toast.makeText(context, "Please Check your internet Connection.", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming the WebView with the activity keeps its processing in step with the
        // screen's lifecycle.
        webview.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
    }
    @Override
    public void onBackPressed() {
        // Back moves to the previous page while the WebView has history and only then leaves the
        // activity.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
