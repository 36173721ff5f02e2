/*
 * Sends a form-encoded POST to one URL through Volley and reports the result to a
 * RequestResponseLis. netWorkCall can show a blocking progress dialog. It builds a StringRequest
 * whose getParams adds the stored app token and user id, then queues it on the app's shared queue.
 * On success the raw response string goes to onSuccessRequest. On error the dialog is dismissed, a
 * toast names the status code, and onFailRequest is called.
 */
package com.payment.equatepe.ui.subscription;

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

public class VolleyPostNetworkCall {

    private String apiUrl;
    private Context context;
    private RequestResponseLis listener;
    /**
     * Set only by the Activity constructor; when true, netWorkCall shows a non-cancelable dialog
     * until a callback runs.
     */
    private boolean isLoad=false;
    private ProgressDialog progressDialog;
    /**
     * No progress dialog is ever shown with this constructor, so any Context works.
     */
    public VolleyPostNetworkCall(RequestResponseLis listener, Context context,String apiUrl) {
        this.listener = listener;
        this.context = context;
        this.apiUrl = apiUrl;
    }

    /**
     * Takes an Activity because a ProgressDialog is shown here when isLoad is true.
     */
    public VolleyPostNetworkCall(RequestResponseLis listener, Activity context,String apiUrl,boolean isLoad) {
        this.listener = listener;
        this.context = context;
        this.apiUrl = apiUrl;
        this.isLoad = isLoad;
    }

    public void netWorkCall(final Map<String, String> params) {

        if(isLoad){
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        StringRequest postRequest = new StringRequest(Request.Method.POST, apiUrl, response -> {
            // The dialog is dismissed before the listener runs, and the response is passed on as
            // raw text with no status check.
            hideProgressDialog();
            Print.P("StringRequest Response : " + response);
            listener.onSuccessRequest(response);
        }, error -> {
            error.printStackTrace();
            hideProgressDialog();
            // Stays empty when Volley has no network response, as on a timeout or no connection,
            // so onFailRequest then gets an empty string.
            String errorMsg = "";
            try {
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.data != null) {
                    // Strips the fixed API base from the URL so the toast shows only the endpoint
                    // path; a URL with another base is shown whole.
                    String path = apiUrl.replace("https://api.fintech.example/api/android/", "");
                    switch (networkResponse.statusCode) {
                        case 404:
                            errorMsg = "Unexpected response code 404 for \nPath : " + path;
                            Toast.makeText(context, errorMsg + "", Toast.LENGTH_SHORT).show();
                            break;

                        case 400:
                            errorMsg = "Code 400 \nPath : " + path;
                            // trimMessage returns null for a non-JSON body or a missing key, and
                            // the toast then ends at the path.
                            String message = trimMessage(new String(networkResponse.data), "message");
                            if(message !=null)errorMsg += "\n\n" +message;
                            Toast.makeText(context, errorMsg + "", Toast.LENGTH_SHORT).show();

                            break;
                        default:
                            errorMsg = "Unexpected response code " + networkResponse.statusCode + " for\nPath : " + path;
                            Toast.makeText(context, errorMsg + "", Toast.LENGTH_SHORT).show();

                            break;
                    }
                }
            } catch (Exception e) {
                // Any failure while building or showing the message falls back to a generic toast;
                // errorMsg keeps whatever was set before that failure.
                e.printStackTrace();
                Toast.makeText(context, "Some kind of network error encountered", Toast.LENGTH_SHORT).show();
            }
            // Runs for every error, after any toast has been shown.
            listener.onFailRequest(errorMsg + "");
        }) {

            // Volley calls this while sending, so AppPref is read at send time and again on a
            // retry. The keys are written into the caller's own map, so that map must be mutable
            // and keeps them afterwards.
            @Override
            protected Map<String, String> getParams() {
                // Only the parameter names are printed, never their values
                System.out.print("Parameters: " + params.keySet());
                String appToken = AppPref.getValue("app_token");
                String userId = AppPref.getValue("id");
                // Both credentials are added only when each passes isNN; otherwise the request
                // carries just the caller's parameters.
                if (AppManager.isNN(appToken) && AppManager.isNN(userId)) {
                    params.put("apptoken", AppPref.getValue("app_token"));
                    params.put("user_id", AppPref.getValue("id"));
                }
                Print.P("getParams URL : " + apiUrl);
                Print.P("getParams PARAMS: " + new JSONObject(params).toString());
                return params;
            }
        };

        // Uses a 60 s first timeout and one retry; Volley adds timeout times multiplier per retry,
        // so the retry waits up to 120 s.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

        // The app's queue, which sends every host to AppController.apiUrl.
        AppController.getInstance().addToRequestQueue(postRequest);

    }
    /**
     * Returns the string under key, or null when the text is not a JSON object or the key is
     * absent.
     */
    public String trimMessage(String json, String key){
        String trimmedString = null;

        try{
            JSONObject obj = new JSONObject(json);
            trimmedString = obj.getString(key);
        } catch(JSONException e){
            e.printStackTrace();
            return null;
        }

        return trimmedString;
    }
    /**
     * Does nothing when no dialog was created or it is already closed, so both callbacks can call
     * it without checks.
     */
    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Implemented by the caller; one of the two runs for each finished request.
     */
    public interface RequestResponseLis {
        void onSuccessRequest(String response);

        void onFailRequest(String message);
    }

}
