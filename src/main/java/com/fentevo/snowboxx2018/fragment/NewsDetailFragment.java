/*
 * Shows the detail of one news item. onCreateView inflates the layout, init binds the views and
 * font, a private Volley queue is started, the slug is read from the hosting activity's intent,
 * and volley_call POSTs it as JSON. The response's "data" array fills the title, the justified
 * description and the cover image, with the progress bar shown while the image loads. volley_call
 * runs before imageLoader and options are assigned; Volley hands responses to the main thread only
 * after onCreateView has returned, so both are set by then. onDestroyView cancels the tagged
 * request and stops the queue.
 */
package com.fentevo.snowboxx2018.fragment;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.custom.FontTextView;
import com.fentevo.snowboxx2018.network.NetConnectivity;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailFragment extends Fragment {
    /**
     * Endpoint that takes a JSON body with the slug and answers with either a "data" array or a
     * "msg" string.
     */
    private static final String URL = "https://www.festival.example/app/news_detail.php";
    /**
     * Prefix for cover images; the response's coverimg is appended to it with no separator added,
     * so "/a.jpg" is added as is.
     */
    private static final String ImageURL = "http://www.festival.example/news-images";
    private View mRootView;
    private RequestQueue mRequestQueue;
    private ImageView mLogoIV;
    private FontTextView mTitleTV;
    private ProgressBar loader;
    private JustifiedTextView mLogoDesTV;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Slug of the item to show, set in onCreateView before volley_call reads it.
     */
    private String slugname;
    private FontTextView newsText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        init(view);

        // Each view creation builds its own queue with a disk cache in the activity's cache
        // directory, capped at 1024 * 1024 = 1,048,576 bytes; onDestroyView stops it.
        Cache cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024); // 1MB cap
        Network network = new BasicNetwork(new HurlStack());
        mRequestQueue = new RequestQueue(cache, network);
        mRequestQueue.start();
        // Read from the activity's intent, not from fragment arguments; when the extra is absent
        // this is null, and JSONObject.put with a null value stores nothing, so the body goes out
        // as {}.
        slugname = getActivity().getIntent().getStringExtra("NewsDetailActivity.EXTRA_CONTENT");
        volley_call();
        imageLoader = ImageLoader.getInstance();
        // Memory and disk caching let a revisited cover show without a new download; RGB_565 uses
        // 2 bytes per pixel instead of 4, and EXACTLY scales the decoded bitmap down to the target
        // view size.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return view;
    }

    @Override
    public void onDestroyView() {
        // mRootView is the ll_root_view found in init; clearing its background drops the view's
        // reference to its drawable before the view hierarchy goes away.
        mRootView.setBackground(null);
        // Late answers must not reach the destroyed views, and the queue's threads end here.
        mRequestQueue.cancelAll(this);
        mRequestQueue.stop();
        System.gc();
        super.onDestroyView();
    }

    private void init(View view) {
        mTitleTV = (FontTextView) view.findViewById(R.id.tv_logo_title);
        mLogoDesTV = (JustifiedTextView) view.findViewById(R.id.tv_logo_des);
        mRootView = view.findViewById(R.id.ll_root_view);
        mLogoIV = (ImageView) view.findViewById(R.id.iv_logo);
        loader = (ProgressBar) view.findViewById(R.id.loader);
        newsText = (FontTextView) view.findViewById(R.id.tv_logo_title1);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font_gotham_bold.ttf");
        mLogoDesTV.setTypeface(font);
        // Lets the description scroll inside its own bounds when the text is longer than the view.
        mLogoDesTV.setMovementMethod(new ScrollingMovementMethod());
    }

    public void volley_call() {
        try {
            // Offline, only a toast is shown and no request is queued, so the views keep their
            // layout defaults.
            if (NetConnectivity.isOnline(getActivity())) {
                try {
                    JSONObject js = new JSONObject();
                    js.put("slug", slugname);
                    // Passing a JSONObject makes Volley send it as the POST body with a JSON
                    // content type.
                    JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, URL,
                            js, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("News Details Volley-->", response.toString());
                            // Without "data", the server's "msg" is shown in a toast; if "msg" is
                            // missing too, only a stack trace is printed.
                            if (response.has("data")) {
                                try {
                                    JSONArray jsonArray = response.getJSONArray("data");
                                    // Every element writes to the same three views, so with two
                                    // items the second one's title, text and image are what stay
                                    // shown; an empty array leaves the views untouched.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject js = jsonArray.getJSONObject(i);
                                        mTitleTV.setText(js.getString("title"));
                                        mLogoDesTV.setText(js.getString("description"));
                                        String coverimg = js.getString("coverimg");
                                        // The loader is shown when loading starts and hidden on
                                        // both success and failure, so a failed image does not
                                        // leave it spinning over the cover.
                                        imageLoader.displayImage(ImageURL + coverimg, mLogoIV, options, new SimpleImageLoadingListener() {
                                            @Override
                                            public void onLoadingStarted(String imageUri, View view) {
                                                loader.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                                loader.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                                loader.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                } catch (JSONException e) {
                                    // A missing "title", "description" or "coverimg" throws here
                                    // and stops the loop; views already set in that pass keep
                                    // their new text, and the exception message is toasted.
                                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                String msg = null;
                                try {
                                    msg = response.getString("msg");
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network and HTTP errors are logged and told in a toast; the views
                            // keep their layout defaults.
                            VolleyLog.d(" VOLLEY", "Error: " + error.getMessage());
                            Toast.makeText(getActivity(), R.string.form_send_failed, Toast.LENGTH_LONG).show();
                        }
                    });
                    // Tagging with the fragment lets cancelAll(this) in onDestroyView drop this
                    // request.
                    postRequest.setTag(this);
                    mRequestQueue.add(postRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getActivity(), "No Network Connected. Internet Error", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Catches failures outside the inner try, such as from the connectivity check; they
            // are only logged.
            Log.e("Error->", e.getMessage());
        }
    }
}
