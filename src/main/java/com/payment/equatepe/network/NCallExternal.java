package com.payment.equatepe.network;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.payment.equatepe.app.AppController;
import com.payment.equatepe.app.AppPref;
import com.payment.equatepe.util.Print;
import com.payment.equatepe.util.extension.AppUtilsKt;
import com.payment.equatepe.util.extension.CodeExtensionKt;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * NCallExternal - fire-and-forget API caller
 *
 * Static class (no interface callback — just fires and logs)
 */
public class NCallExternal {

    // =========================================================
    // STATIC FIELDS
    // =========================================================
    private static String apiUrl;           // Relative API path
    /**
     * All state is static and shared, so two calls running close together can overwrite each
     * other's path, method and body before the request is built.
     */
    private static String url = "";         // Full URL
    private static int method = Request.Method.GET; // HTTP method
    private static JSONObject objParam;     // Request body

    /**
     * TOKEN and USER_ID are read from these fields, not from AppPref, so they stay empty until
     * something assigns them.
     */
    public static String TOKEN = "";        // Auth token
    public static String USER_ID = "";      // User ID (set externally)

    // =========================================================
    // NetworkCallPost() — POST request
    //
    // @param apiUrlPlace : API path relative to the base URL
    // =========================================================
    public static void NetworkCallPost(String apiUrlPlace, JSONObject objParams) {
        apiUrl = apiUrlPlace;
        method = Request.Method.POST;
        // The caller's JSONObject is changed in place; extra keys added below remain in the
        // caller's object afterwards.
        objParam = objParams;

        // A null objParams throws here; the exception is logged, and the request is still sent
        // below.
        try {
            String token = TOKEN;
            String uid = USER_ID;

            // Blank token or user id is left out of the body, not sent as an empty value.
            if (!AppUtilsKt.isBlank(token)) objParam.put("apptoken", token);
            if (!AppUtilsKt.isBlank(uid)) objParam.put("user_id", uid);

            objParam.put("appVer", 1);
            objParam.put("area", "app");
            objParam.put("lang", "en");
            objParam.put("deviceId", AppUtilsKt.getDeviceId(AppController.getInstance()));
            objParam.put("reference", AppUtilsKt.getReference());
            objParam.put("fireToken", AppPref.getValue("app_firebase_token"));

        } catch (Exception ex) {
            CodeExtensionKt.printException(ex, "NetworkCallPost");
        }

        // Runs even when adding the extra fields failed, so a partly filled body may be sent.
        netWorkCall();
    }

    // =========================================================
    // NetworkCallGet() — GET request
    // =========================================================
    public static void NetworkCallGet(String apiUrlPlace) {
        apiUrl = apiUrlPlace;
        method = Request.Method.GET;
        objParam = new JSONObject();

        netWorkCall();
    }

    // =========================================================
    // netWorkCall()
    // Fires the request but only logs response.
    // No callback interface — just logs and continues.
    // =========================================================
    public static void netWorkCall() {
        url = "https://api.payments.example/" + apiUrl;

        Print.P("URL : " + url);

        // With no connection nothing is sent and no one is told; the call ends without a trace
        // beyond the URL log.
        if (AppUtilsKt.checkForInternet(AppController.getInstance())) {

            // Log only the field names; the body carries tokens
            Print.P("requestBody : " + objParam.names());

            JsonObjectRequest jsonOblogreq = new JsonObjectRequest(method, url, objParam,

                    // Success: just log, no callback
                    response -> {
                        Print.P("response : " + response);
                    },

                    // Error: silently swallow (empty lambda = no error callback)
                    error -> {}
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    return getRequestHeader(false);
                }
            };

            // The app's one shared request queue
            AppController.getInstance().addToRequestQueue(jsonOblogreq);
        }
    }

    // =========================================================
    // getRequestHeader() — builds the auth headers
    // =========================================================
    private static Map<String, String> getRequestHeader(boolean isMultiPart) {
        Map<String, String> params = new HashMap<>();

        String token = TOKEN;
        String uid = USER_ID;

        if (!AppUtilsKt.isBlank(token)) params.put("apptoken", token);
        if (!AppUtilsKt.isBlank(uid)) params.put("user_id", uid);

        // Log only the header names, not the token values
        Print.P("getHeaders: " + params.keySet());

        return params;
    }
}
