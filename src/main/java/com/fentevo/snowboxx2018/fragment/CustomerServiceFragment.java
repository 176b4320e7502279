/*
 * Hosts a chat screen inside a WebView driven by JivoSdk. newInstance puts a title and a service
 * type into the arguments; onCreateView shows the title in the banner and keeps the service type.
 * onActivityCreated, which runs after it, builds the SDK on the layout's WebView with that type
 * and registers this fragment as its delegate. Chat events come back through onEvent, where
 * clicked links are opened in an ACTION_VIEW intent.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fentevo.snowboxx2018.JivoChat.sdk.JivoDelegate;
import com.fentevo.snowboxx2018.JivoChat.sdk.JivoSdk;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.custom.FontTextView;

public class CustomerServiceFragment  extends Fragment implements JivoDelegate  {

    public static final String ARGS_TITLE = "CustomerServiceFragment.ARGS_TITLE";
    public static final String ARGS_SERVICE_TYPE = "CustomerServiceFragment.ARGS_SERVICE_TYPE";

    //UI
    FontTextView bannerText;
    FontTextView placeHolderText;
    View view;
    JivoSdk jivoSdk;
    int service;

    /**
     * The fragment has to be created this way, because onCreateView reads both arguments without
     * checking for null.
     */
    public static CustomerServiceFragment newInstance(String title, int serviceType) {
        Bundle args = new Bundle();

        args.putString(ARGS_TITLE, title);
        args.putInt(ARGS_SERVICE_TYPE, serviceType);

        CustomerServiceFragment fragment = new CustomerServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CustomerServiceFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.customer_service_fragment, container, false);

        bannerText = (FontTextView) view.findViewById(R.id.banner_text);

        Bundle args = getArguments();
        //Setting the title
        bannerText.setText(args.getString(ARGS_TITLE));
        // The service type is kept in a field because the SDK is built later, in
        // onActivityCreated.
        service = args.getInt(ARGS_SERVICE_TYPE);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        placeHolderText = (FontTextView) view.findViewById(R.id.place_holder_text);
        jivoSdk = new JivoSdk(
                (WebView) view.findViewById(R.id.webview), "en", service);
        // The delegate is set before prepare so that events the SDK raises reach onEvent.
        jivoSdk.delegate = this;
        jivoSdk.prepare(getActivity());
    }

    @Override
    public void onEvent(String eventName, String extra) {
        // Only "url.click" events are handled; all other event names are ignored.
        if (eventName.equals("url.click")) {
            // The extra must be longer than two characters, because one character is cut from each
            // end below and something has to remain.
            if (extra.length() > 2) {
                // Dropping the first and last characters turns a five-character extra such as
                // |abc| into abc before it is parsed as a URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(extra.substring(1, extra.length()-1)));
                startActivity(intent);
            }
        }
    }
}
