/*
 * post appends the action to the server address, runs send on a new thread and hands the parsed
 * answer to a main-looper Handler. The "status" field there chooses between onSuccess and
 * onFailure. send form-encodes the name/value pairs and returns the body text, taking the error
 * stream for codes of 400 and above. rows flattens a successful answer's data array into string
 * maps. Each post ends in one callback on the main thread.
 */
package com.calnoza.cofhdwallpapers.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sends a request to the app's server (R.string.server_url) off the main thread and hands the JSON
 * answer, or the failure, back on the main thread. A new balance in an answer is stored at once.
 */
public class ApiClient {

    /**
     * Both methods run on the main thread, so they may update views.
     */
    public interface Callback {
        void onSuccess(JSONObject response);

        void onFailure(String message);
    }

    /** params are name, value, name, value, ... */
    public static void post(Context context, String action, final Callback callback, final String... params) {
        // The action is appended as is, with no separator added.
        final String url = context.getString(R.string.server_url) + action;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response;
                try {
                    response = new JSONObject(send(url, params));
                } catch (Exception e) {
                    // Network errors, timeouts and bodies that are not a JSON object all end here
                    // and are reported as the generic failure below.
                    response = null;
                }
                final JSONObject answer = response;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer == null) {
                            callback.onFailure("Could not reach the server, please try again.");
                        } else if (!"1".equals(answer.optString("status"))) {
                            callback.onFailure(answer.optString("message"));
                        } else {
                            // The balance is saved before onSuccess runs, so a callback that reads
                            // getNetBalance sees the new value.
                            if (answer.has("net_balance")) {
                                Application.preferences.setNetBalance(answer.optString("net_balance"));
                            }
                            callback.onSuccess(answer);
                        }
                    }
                });
            }
        }).start();
    }

    private static String send(String url, String... params) throws Exception {
        StringBuilder body = new StringBuilder();
        // Pairs are read two at a time and an odd trailing name is left out; params "user_id", "7"
        // give the body user_id=7.
        for (int i = 0; i + 1 < params.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8"))
                    .append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = connection.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        // Codes of 400 and above are read from the error stream, so the server's JSON message
        // still reaches post.
        InputStream in = connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        connection.disconnect();
        return bytes.toString("UTF-8");
    }

    /** The answer's "data" list as rows of strings, for list adapters. */
    public static List<Map<String, String>> rows(JSONObject response) {
        List<Map<String, String>> rows = new ArrayList<>();
        JSONArray data = response.optJSONArray("data");
        // A missing data array gives an empty list; optString turns every value, numbers included,
        // into text.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            Map<String, String> row = new HashMap<>();
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                row.put(key, item.optString(key));
            }
            rows.add(row);
        }
        return rows;
    }
}
