/*
 * An HTTP helper over HttpURLConnection that starts a new thread for each request and defaults to
 * GET.
 */
package com.hs.utils;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * The request runs off the main thread; the callback gets the body as a JSONObject, or null on any
 * failure, on the main thread.
 */
public class HttpRequest {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void send(String url, ValueCallback<JSONObject> callback) {
        send("GET", url, callback);
    }

    public static void send(String method, String url, ValueCallback<JSONObject> callback) {
        new Thread(() -> {
            JSONObject body = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod(method);
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                // Integer division accepts any status from 200 to 299; any other status leaves
                // body null, and the stream is never read.
                if (conn.getResponseCode() / 100 == 2) {
                    try (InputStream in = conn.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                        // The \\A delimiter makes the whole stream one token; an empty body makes
                        // next throw, which the catch turns into null.
                        body = new JSONObject(scanner.useDelimiter("\\A").next());
                    }
                }
                conn.disconnect();
            } catch (Exception e) {
                LogUtils.e("HttpRequest", url, e.toString());
            }
            // Copied into a new local because the posted lambda can only capture effectively final
            // variables, and body is reassigned above.
            JSONObject result = body;
            mainHandler.post(() -> callback.onReceiveValue(result));
        }).start();
    }
}
