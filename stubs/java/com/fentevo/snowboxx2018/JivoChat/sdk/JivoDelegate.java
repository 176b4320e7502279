// Stand-in for the JivoChat SDK's JivoDelegate (the SDK is not served).
package com.fentevo.snowboxx2018.JivoChat.sdk;

public interface JivoDelegate {
    void onEvent(String name, String data);
}
