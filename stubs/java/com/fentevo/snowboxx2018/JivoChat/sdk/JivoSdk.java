// Stand-in for the JivoChat SDK's JivoSdk (not served): a local chat page in the WebView, its events reach the delegate.
package com.fentevo.snowboxx2018.JivoChat.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class JivoSdk {

    /** Name of the JavaScript interface the page calls: {@code jivo.send(name, data)}. */
    public static final String JS_INTERFACE = "jivo";
    private static final String BASE_URL = "https://festival.example/";
    private static final String[] SERVICE_NAMES = {"Customer service", "Concierge"};

    public JivoDelegate delegate;

    private final WebView mWebView;
    private final String mLanguage;
    private final int mService;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public JivoSdk(WebView webView, String language, int service) {
        mWebView = webView;
        mLanguage = language;
        mService = service;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void prepare(Context context) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.addJavascriptInterface(new Bridge(), JS_INTERFACE);
        mWebView.loadDataWithBaseURL(BASE_URL, getPage(), "text/html", "utf-8", null);
    }

    private String getPage() {
        String name = mService >= 0 && mService < SERVICE_NAMES.length
                ? SERVICE_NAMES[mService] : "Chat " + mService;
        String lang = TextUtils.htmlEncode(mLanguage == null ? "" : mLanguage);
        return "<!DOCTYPE html><html lang=\"" + lang + "\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<h3 id=\"service\" data-service=\"" + mService + "\">" + name + "</h3>"
                + "<p id=\"language\">" + lang + "</p><div id=\"log\"></div>"
                + "<input id=\"msg\"><button id=\"send\">&gt;</button>"
                + "<p><a href=\"" + BASE_URL + "\">" + BASE_URL + "</a></p><script>"
                + "document.addEventListener('click',function(e){var a=e.target.closest('a');"
                + "if(a){e.preventDefault();jivo.send('url.click',JSON.stringify(a.href));}});"
                + "document.getElementById('send').onclick=function(){var m=document.getElementById('msg');"
                + "if(!m.value)return;var p=document.createElement('p');p.textContent=m.value;"
                + "document.getElementById('log').appendChild(p);"
                + "jivo.send('chat.message',JSON.stringify(m.value));m.value='';};"
                + "jivo.send('chat.ready','');</script></body></html>";
    }

    public class Bridge {
        @JavascriptInterface
        public void send(final String name, final String data) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onEvent(name, data);
                    }
                }
            });
        }
    }
}
