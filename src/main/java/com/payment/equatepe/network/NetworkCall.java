package com.payment.equatepe.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.payment.equatepe.app.AppController;
import com.payment.equatepe.app.AppPref;
import com.payment.equatepe.model.BaseModel;
import com.payment.equatepe.network.listener.RLis;
import com.payment.equatepe.util.Print;
import com.payment.equatepe.util.extension.AppUtilsKt;
import com.payment.equatepe.util.extension.CodeExtensionKt;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * NetworkCall - Volley Network Helper Class
 *
 * NetworkCall is an INSTANCE class that supports:
 *   - POST and GET requests
 *   - Multipart file uploads
 *   - Auto-retry on failure (up to MAX_RETRY_CALLBACK times)
 *   - Internet connectivity check before calling
 *   - Optional status check of the response
 *
 * USAGE:
 *   NetworkCall call = new NetworkCall();
 *   call.NetworkCallPost(Request.Method.POST, "url/api/login",
 *       listener, true, params, true, "login_request");
 */
public class NetworkCall {

    // Maximum number of automatic retries on network failure
    private static final int MAX_RETRY_CALLBACK = 2;

    // Request state variables
    private String apiUrl;                       // The API endpoint
    /**
     * One instance keeps the state of one request; starting another call on the same instance
     * while the first is still running overwrites these fields, which the callbacks read later.
     */
    private RLis listener;                       // Callback for results
    private JSONObject objParam;                 // POST request body JSON
    private int method = Request.Method.GET;     // HTTP method (GET/POST)
    private Map<String, File> fileParam;         // Files for multipart upload
    private Map<String, String> fileTextParams;  // Text params for multipart upload
    private boolean isStatusCheck = true;        // Should we check the response status?
    private boolean isRetryEnable = false;       // Should we retry on failure?
    /**
     * Counts retries so far; 0 also means the base URL has not yet been put in front of apiUrl.
     */
    private int count = 0;                       // Retry counter
    private String requestType = "";             // Tag for caller identification
    private JsonObjectRequest jobReq = null;     // The Volley request object

    // =========================================================
    // NetworkCallPost() — POST request method
    //
    // @param rType        : HTTP method (Request.Method.POST etc.)
    // @param apiUrlPlace  : API endpoint
    // @param listen       : Result callback
    // @param isRetry      : Enable retry on failure?
    // @param objParams    : Request body as JSONObject
    // @param isStatus     : Check the status in response?
    // @param requestT     : Tag identifying this request
    // =========================================================
    public void NetworkCallPost(int rType, String apiUrlPlace, RLis listen,
                                Boolean isRetry, JSONObject objParams, Boolean isStatus,
                                String requestT) {
        // Must reset before netWorkCall, because count == 0 is what makes the base URL get
        // prefixed exactly once.
        count = 0;  // Reset retry counter for fresh request
        isRetryEnable = isRetry;
        listener = listen;
        apiUrl = apiUrlPlace;
        isStatusCheck = isStatus;
        method = rType;
        requestType = requestT;

        try {
            // Append mandatory 'meta' to every POST body
            // This tells the server about the app and device context
            JSONObject meta = new JSONObject();
            meta.put("app_version", "1");
            meta.put("platform", "android");
            meta.put("latitude", AppPref.getValue("device_latitude"));
            meta.put("longitude", AppPref.getValue("device_longitude"));

            // The caller's JSONObject is changed in place; meta and token fields stay in it after
            // the call.
            objParams.put("meta", meta);

            // Append tokens to request body (in addition to headers)
            String token = AppPref.getToken();
            String uid = AppPref.getValue("user_id");
            // Blank values are left out so the server never sees an empty token or user id key.
            if (!AppUtilsKt.isBlank(token)) objParams.put("apptoken", token);
            if (!AppUtilsKt.isBlank(uid)) objParams.put("user_id", uid);

        } catch (Exception ex) {
            CodeExtensionKt.printException(ex, "NetworkCallPost");
        }

        objParam = objParams;
        netWorkCall();  // Execute the request
    }

    // =========================================================
    // NetworkCallFilePost() — multipart file upload
    //
    // Used when uploading files.
    // Uses VMultipartRequest (custom Volley multipart implementation).
    //
    // @param apiUrlPlace    : Upload endpoint
    // @param listen         : Result callback
    // @param fparam         : Map of "fieldName → File" for binary attachments
    // @param textObject     : Map of plain text form fields
    // @param requestT       : Tag string for this request
    // =========================================================
    public void NetworkCallFilePost(String apiUrlPlace, RLis listen,
                                    Map<String, File> fparam, Map<String, String> textObject,
                                    String requestT) {
        count = 0;              // Reset retry counter
        // File uploads never retry; fileUpload also prefixes the base URL on each call, so a retry
        // would double it.
        isRetryEnable = false;  // No auto-retry for file uploads
        requestType = requestT;

        try {
            listener = listen;
            apiUrl = apiUrlPlace;
            method = Request.Method.POST;  // POST for multipart

            // Store text params
            fileTextParams = textObject;

            // Auto-append device location to every upload
            fileTextParams.put("latitude", AppPref.getValue("device_latitude"));
            fileTextParams.put("longitude", AppPref.getValue("device_longitude"));

            fileParam = fparam;

            // Start the file upload
            fileUpload();

        } catch (Exception ex) {
            // listener was assigned inside the try, so it is set before this runs unless the
            // exception came from the assignment itself.
            listener.onFail("CUSTOM", "Unable to upload something went wrong", requestType);
            CodeExtensionKt.printException(ex, "NetworkCallFilePost");
        }
    }

    // =========================================================
    // NetworkCallGet() — GET request method
    //
    // @param rType       : HTTP method
    // @param apiUrlPlace : API endpoint
    // @param isStatus    : Check the status in response?
    // @param isRetry     : Enable retry on failure?
    // @param listen      : Result callback
    // @param requestT    : Tag for this request
    // =========================================================
    public void NetworkCallGet(int rType, String apiUrlPlace, Boolean isStatus,
                               Boolean isRetry, RLis listen, String requestT) {
        count = 0;  // Reset retry counter
        isStatusCheck = isStatus;
        isRetryEnable = isRetry;
        listener = listen;
        apiUrl = apiUrlPlace;
        method = rType;
        requestType = requestT;
        // An empty body keeps the names() log below working, and it is the body handed to the
        // request.
        objParam = new JSONObject();  // GET has empty body

        netWorkCall();  // Execute the request
    }

    // =========================================================
    // netWorkCall() — Execute POST/GET JSON request
    //
    // 1. Checks internet connectivity first
    // 2. Appends base URL if it's the first call (not a retry)
    // 3. Creates JsonObjectRequest with listeners
    // 4. Adds to Volley queue
    // =========================================================
    public void netWorkCall() {
        // Guard: Don't even try if no internet connection
        if (!AppUtilsKt.checkForInternet(AppController.getInstance())) {
            // The listener is null-checked because callers may pass none; the retry counter is not
            // touched on this path.
            if (listener != null) {
                listener.onFail("Internet", "No Internet Connection", requestType);
            }
            return;
        }

        // Only append base URL on the FIRST call (not retries)
        if (count == 0) {
            // Retries come back through onErr with count > 0 and skip this, so apiUrl keeps a
            // single base-URL prefix, e.g. "login" becomes ".../login" only once.
            apiUrl = "https://api.payments.example/" + apiUrl;
        }

        Print.P("RType : " + requestType + ", URL : " + apiUrl);
        Print.P("Method : " + method);
        // Log only the field names; the body carries tokens
        Print.P("requestBody : " + objParam.names());

        // Record start time for performance measurement
        final long requestStartTime = System.currentTimeMillis();

        // Create Volley JsonObjectRequest
        jobReq = new JsonObjectRequest(method, apiUrl, objParam,

                // onSuccess lambda (Response.Listener<JSONObject>)
                response -> {
                    // Calculate how long the request took
                    long requestEndTime = System.currentTimeMillis();
                    long requestTimeTaken = requestEndTime - requestStartTime;

                    Print.P("#################### RESPONSE: ######################");
                    Print.P("Request Time: " + requestTimeTaken + "ms");
                    // The tag is set by addToRequestQueue below, so this callback depends on the
                    // request having gone through that method.
                    String reqType = jobReq.getTag().toString();
                    Print.P("Request Type: " + reqType);

                    parseRes(response, reqType);
                },

                // onError lambda (Response.ErrorListener)
                error -> onErr(error, jobReq.getTag().toString())
        ) {
            // Override getHeaders() to add authentication headers
            @Override
            public Map<String, String> getHeaders() {
                return getRequestHeader(false);  // false = not multipart
            }
        };

        // Set retry policy (timeout + retry count)
        AppController.setRequestRetryPolicy(jobReq);

        // Add to Volley queue with the request type as the TAG
        AppController.getInstance().addToRequestQueue(jobReq, requestType);
    }

    // =========================================================
    // fileUpload() — Execute multipart file upload
    //
    // Uses VMultipartRequest (custom Volley request for multipart data).
    // VMultipartRequest supports binary files + string params together.
    // =========================================================
    public void fileUpload() {
        Print.P("Uploading file..");

        // Guard: Don't upload without internet
        if (!AppUtilsKt.checkForInternet(AppController.getInstance())) {
            if (listener != null) {
                listener.onFail("Internet", "No Internet Connection", requestType);
            }
            return;
        }

        final long requestStartTime = System.currentTimeMillis();

        // Prepend base URL before sending
        apiUrl = "https://api.payments.example/" + apiUrl;

        // Create custom multipart request
        VMultipartRequest multipartRequest = new VMultipartRequest(Request.Method.POST, apiUrl,

                // onSuccess: parse byte array response → JSONObject
                response -> {
                    try {
                        // Calculate upload time
                        long requestEndTime = System.currentTimeMillis();
                        long requestTimeTaken = requestEndTime - requestStartTime;
                        Print.P("Request Time taken: " + requestTimeTaken + "ms");

                        // Parse byte array → String → JSONObject → route to handler
                        JSONObject obj = new JSONObject(new String(response.data));
                        parseRes(obj, requestType);

                    } catch (Exception ex) {
                        CodeExtensionKt.printException(ex, "fileUpload() Exception");
                        if (listener != null) {
                            listener.onFail("CUSTOM", "Parsing Error", requestType);
                        }
                    }
                },

                // onError
                error -> onErr(error, requestType)
        ) {
            // Return text parameters (plain form fields)
            @Override
            protected Map<String, String> getParams() {
                return fileTextParams;
            }

            // Return binary file data
            @Override
            protected Map<String, VMultipartRequest.DataPart> getByteData() throws AuthFailureError {
                Map<String, VMultipartRequest.DataPart> params = new HashMap<>();

                try {
                    // Loop through each file and convert to DataPart
                    for (Map.Entry<String, File> entry : fileParam.entrySet()) {
                        String key = entry.getKey();   // Multipart field name
                        File file = entry.getValue();  // The actual File object

                        Print.P("Key: " + key);
                        Print.P("File Path: " + file.getPath());
                        Print.P("File Size: " + AppUtilsKt.getFileSize(file.length()));

                        // Convert File → byte array → DataPart
                        params.put(key, new VMultipartRequest.DataPart(
                                file.getName(),
                                AppUtilsKt.getBytes(file),           // File → byte[]
                                "image/" + CodeExtensionKt.getExtensionJava(file)  // MIME type
                        ));
                    }
                } catch (Exception e) {
                    // an unreadable file fails the upload instead of sending it without the file
                    throw new AuthFailureError("Unable to read the file to upload", e);
                }

                return params;
            }

            // Return headers for multipart (no Content-Type needed)
            @Override
            public Map<String, String> getHeaders() {
                return getRequestHeader(true);  // true = multipart mode
            }
        };

        // Set the retry policy for media uploads
        AppController.setMediaRequestRetryPolicy(multipartRequest);

        // Add to queue
        AppController.getInstance().addToRequestQueue(multipartRequest);
    }

    // =========================================================
    // onErr() — Volley error callback
    //
    // Handles retry logic and error reporting.
    //
    // Retry logic:
    //   If isRetryEnable and count < MAX_RETRY_CALLBACK:
    //     → Call netWorkCall() again
    //   Else:
    //     → Call listener.onFail() with the error details
    // =========================================================
    public void onErr(VolleyError error, String requestType) {
        Print.P("########### Volley Error ###########");

        // Retry logic: if retry enabled and haven't exceeded max retries
        if (isRetryEnable && count < MAX_RETRY_CALLBACK) {
            count++;        // Increment retry counter
            // The internet check runs again on a retry, so a retry made while offline ends in the
            // "Internet" onFail.
            netWorkCall();  // Try again!
            return;         // Don't call onFail yet
        }

        // All retries exhausted — parse error and call failure callback
        BaseModel errorBaseModel = AppUtilsKt.getErrorString(error);
        Print.P("showNetworkError : " + errorBaseModel.getMessage());

        if (listener != null) {
            listener.onFail(errorBaseModel.getStatus(), errorBaseModel.getMessage(), requestType);
        }
    }

    // =========================================================
    // getRequestHeader() — builds the HTTP headers map
    //
    // @param isMultiPart true for file uploads (no Content-Type header)
    // @return Map of header key-value pairs
    //
    // Header constants:
    //   "apptoken" → authentication token
    //   "user_id"  → Current logged-in user's ID
    // =========================================================
    private Map<String, String> getRequestHeader(boolean isMultiPart) {
        Map<String, String> params = new HashMap<>();

        // Content-Type header — only set for JSON requests, NOT for multipart
        if (!isMultiPart) {
            // Multipart leaves out Content-Type so the request can set its own boundary header.
            params.put("Content-Type", "application/json");
        }

        // Add authentication headers
        String token = AppPref.getToken();
        String uid = AppPref.getValue("user_id");

        if (!AppUtilsKt.isBlank(token)) params.put("apptoken", token);    // Auth token
        if (!AppUtilsKt.isBlank(uid)) params.put("user_id", uid);         // User identifier

        // Log only the header names, not the token values
        Print.P("getHeaders: " + params.keySet());

        return params;
    }

    // =========================================================
    // parseRes() — passes the response to the listener
    //
    // The 'type' parameter is the requestType tag set by the caller.
    //
    // If isStatusCheck = true:
    //   successful status → listener.onSuccess()
    //   otherwise         → listener.onFail() (even if HTTP 200!)
    //
    // If isStatusCheck = false:
    //   Always call onSuccess
    // =========================================================
    public void parseRes(JSONObject response, String type) {
        Print.P("TYPE:" + type + "\nResponse:" + response);

        if (listener != null) {
            try {
                // Extract status field from response root
                String status = AppUtilsKt.getStatus(response);

                // The status is read before this branch, so a response that breaks getStatus fails
                // even when isStatusCheck is false.
                if (!isStatusCheck) {
                    // Status not required — pass everything to success handler
                    listener.onSuccess(response, type);
                } else {
                    // Status IS required — check it
                    if (AppUtilsKt.isSuccessfulRequest(status)) {
                        listener.onSuccess(response, type);
                    } else {
                        // Failure callback with error message
                        // IMPORTANT: Even though HTTP was 200, the operation failed!
                        listener.onFail(status, AppUtilsKt.getMessage(response), type);
                    }
                }

            } catch (Exception ex) {
                // Parsing failed
                CodeExtensionKt.printException(ex, "Parse Error : " + response);
                // Also catches exceptions thrown from inside the listener's own onSuccess, which
                // are then reported as a parsing error.
                listener.onFail("CUSTOM", "Json parsing error", type);
            }
        }
    }
}
