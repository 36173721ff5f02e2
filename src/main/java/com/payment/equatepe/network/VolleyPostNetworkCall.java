package com.payment.equatepe.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.payment.equatepe.app.AppController;
import com.payment.equatepe.app.AppPref;
import com.payment.equatepe.util.AppManager;
import com.payment.equatepe.util.Print;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VolleyPostNetworkCall - form POST Volley Request Helper
 *
 * POST request handler using StringRequest + form parameters.
 * Supports loading spinner (ProgressDialog) and automatic auth params.
 *
 * Note: Uses StringRequest (not JsonObjectRequest) and hands the raw
 *       response string to the caller.
 *
 * USAGE:
 *   Map<String, String> params = new HashMap<>();
 *   params.put("email", "user@example.com");
 *   params.put("password", "pass123");
 *
 *   VolleyPostNetworkCall call = new VolleyPostNetworkCall(listener, context, url, true);
 *   call.netWorkCall(params);
 */
public class VolleyPostNetworkCall {

    private String apiUrl;                    // Full API endpoint URL
    /**
     * A new dialog is made on each call with isLoad; a second call before the first ends leaves
     * the earlier dialog unreferenced.
     */
    private ProgressDialog progressDialog;    // Loading spinner during request
    private Context context;                  // Context (for dialog + queue)
    private RequestResponseLis listener;      // Callback
    private boolean isLoad = false;           // Show loading spinner?

    // =========================================================
    // RequestResponseLis - callback interface
    // Two methods cover success and failure — no JSONObject returned here,
    // just the raw response String. Caller parses it themselves.
    // =========================================================
    public interface RequestResponseLis {
        void onSuccessRequest(String response);   // Raw response string
        void onFailRequest(String response);      // Error message string
    }

    // =========================================================
    // Constructor 1: 3 parameters (no loading spinner)
    // =========================================================
    public VolleyPostNetworkCall(RequestResponseLis listener, Context context, String apiUrl) {
        this.listener = listener;
        this.context = context;
        this.apiUrl = apiUrl;
    }

    // =========================================================
    // Constructor 2: 4 parameters (with loading spinner)
    // isLoad = true → shows "Please wait..." dialog during request
    // =========================================================
    public VolleyPostNetworkCall(RequestResponseLis listener, Activity context,
                                 String apiUrl, boolean isLoad) {
        this.listener = listener;
        // A Context that is not an Activity can come in only through the 3-argument constructor,
        // which never shows a dialog.
        this.context = context;
        this.apiUrl = apiUrl;
        this.isLoad = isLoad;
    }

    // =========================================================
    // netWorkCall(params) — fire the POST request
    //
    // @param params : Request parameters to send in POST body
    //
    // FLOW:
    // 1. Show loading spinner (if isLoad=true)
    // 2. Create StringRequest (POST method)
    // 3. On success: dismiss dialog, call listener.onSuccessRequest(response)
    // 4. On error:   dismiss dialog, parse error body, call listener.onFailRequest(msg)
    // 5. Add to queue
    // =========================================================
    public void netWorkCall(final Map<String, String> params) {

        // ---- Show loading indicator ----
        if (isLoad) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // ---- Build and send the StringRequest ----
        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiUrl,

                // SUCCESS lambda: server returned 2xx
                response -> {
                    dismissProgressDialog();
                    Print.P("StringRequest Response : " + response);
                    // The dialog is dismissed before the listener runs, so the listener may open
                    // new UI without the spinner over it.
                    listener.onSuccessRequest(response);  // Pass raw response string
                },

                // ERROR lambda: server returned error or network failed
                error -> {
                    error.printStackTrace();
                    dismissProgressDialog();

                    // Stays empty when there is no network response, e.g. a timeout; the caller
                    // then gets "" from onFailRequest.
                    String message = "";

                    try {
                        // networkResponse contains the HTTP status code + body
                        NetworkResponse res = error.networkResponse;

                        if (res != null && res.data != null) {
                            // Strip the base URL to show just the path in error message
                            String errorPath = apiUrl.replace(
                                    "https://api.payments.example/api/android/", "");

                            // Handle specific HTTP error codes
                            switch (res.statusCode) {
                                case 400:
                                    message = "Code 400 \nPath : " + errorPath;
                                    // Try to extract "message" field from error body JSON
                                    String m = trimMessage(new String(res.data), "message");
                                    // trimMessage returns null when the body is not JSON or has no
                                    // "message" key; the code-and-path text is shown alone then.
                                    if (m != null) {
                                        message = message + "\n\n" + m;
                                    }
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    break;

                                case 404:
                                    message = "Unexpected response code 404 for \nPath : " + errorPath;
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    break;

                                default:
                                    message = "Unexpected response code " + res.statusCode
                                            + " for\nPath : " + errorPath;
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(context, "Some kind of network error encountered",
                                Toast.LENGTH_SHORT).show();
                    }

                    // Runs on every error path, including after the catch, so the caller always
                    // gets exactly one onFailRequest.
                    listener.onFailRequest(message);  // Pass error message to caller
                }
        ) {
            // getParams() — provides the request body for POST
            @Override
            protected Map<String, String> getParams() {
                // Log only the parameter names; values may hold credentials
                System.out.print("Parameters: " + params.keySet());

                // Add auth tokens to every POST request
                String token = AppPref.getValue("app_token");
                String uid = AppPref.getValue("id");

                // Only add credentials if both are set
                if (AppManager.isNN(token) && AppManager.isNN(uid)) {
                    // Adds to the caller's map, so the credentials stay in it; a read-only map
                    // throws here, inside Volley.
                    params.put("apptoken", AppPref.getValue("app_token"));
                    params.put("user_id", AppPref.getValue("id"));
                }

                Print.P("getParams URL : " + apiUrl);
                Print.P("getParams PARAMS: " + params.keySet());
                return params;
            }
        };

        // Set timeout: 60 seconds, 1 retry
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,   // 60 second timeout
                1,       // 1 retry
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT     // Backoff multiplier
        ));

        // Add to the app's shared queue and execute
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    // =========================================================
    // trimMessage() — extracts a specific key from error body JSON
    //
    // Used to extract "message" field from server error responses.
    // e.g., {"message": "Invalid email", "status": 400}
    //       → returns "Invalid email"
    //
    // @param msg  : Raw JSON string (error response body)
    // @param key  : The JSON key to extract
    // @return     : The value of that key, or null if not found
    // =========================================================
    public String trimMessage(String msg, String key) {
        try {
            JSONObject obj = new JSONObject(msg);
            // getString throws JSONException for a missing key, so a missing key and bad JSON both
            // return null.
            return obj.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;  // Key not found in JSON
    }

    // =========================================================
    // dismissProgressDialog() — safely dismiss the loading spinner
    //
    // Guard: checks isShowing() before dismissing
    // =========================================================
    private void dismissProgressDialog() {
        // Dismissing only while shown makes it harmless to call this from both callbacks, or when
        // no dialog was created.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
