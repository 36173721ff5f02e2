/*
 * Static helpers shared across the app. They test strings for null or the text null, check
 * connectivity, load images with Glide and a fade-in, and read status and message fields from JSON
 * response text. The JSON readers never throw: they print the error and fall back to false or an
 * empty string. getInstance lazily creates a single instance, though every other member is static.
 */
package com.payment.equatepe.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.payment.equatepe.R;

import org.json.JSONObject;

/**
 * Singleton Class
 */
public class AppManager {
    private static AppManager appManager = null;

    private AppManager() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; no other member
     * here reads it.
     */
    public static AppManager getInstance() {
        if (appManager == null) {
            appManager = new AppManager();
        }
        return appManager;
    }

    /**
     * False for null, empty, or the text null in any case: "NULL" gives false, while " " gives
     * true since only length is checked.
     */
    public static boolean isNN(String value) {
        return !(value == null || value.length() <= 0 || value.equalsIgnoreCase("null"));
    }


    /**
     * Any failure is swallowed and reported as offline, including the null NetworkInfo returned
     * when no network is active.
     */
    public static boolean isOnline(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo.isConnected();
        } catch (Exception e) {
        }
        return connected;
    }


    /**
     * context must be an Activity, since it is cast before the destroyed check; loads into a
     * destroyed Activity are skipped because Glide rejects them.
     */
    public static void setNoCropGlideImage(final String url, final ImageView imgView, Context context) {
        if (context != null && !((Activity) context).isDestroyed()) {
            // Starts each loaded image fully transparent and fades it to opaque over 1000 ms.
            ViewPropertyTransition.Animator animator = view -> {
                view.setAlpha(0f);

                ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                fadeAnim.setDuration(1000);
                fadeAnim.start();
            };

            // Shows the not_found_error drawable on failure, caches both original and resized
            // images on disk, and allows the load up to 60 s.
            RequestOptions requestOptions = new RequestOptions()
                    .error(context.getResources().getDrawable(R.drawable.not_found_error))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .timeout(60 * 1000);

            Glide.with(context)
                    .load(url)
                    .transition(GenericTransitionOptions.with(animator))
                    .apply(requestOptions)
                    .into(imgView);
        }
    }

    /**
     * True only when status, or statuscode if status is absent, equals success, TXN, RNF or OTP
     * ignoring case. For example {"statuscode":"txn"} gives true, while bad JSON or neither key
     * gives false. Unlike getStatus, this does not check statusCode.
     */
    public static boolean checkStatus(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String status = "";

            if (jsonObject.has("status")) {
                status = jsonObject.getString("status");
            } else if (jsonObject.has("statuscode")) {
                status = jsonObject.getString("statuscode");
            }

            if (status.equalsIgnoreCase("success") || status.equalsIgnoreCase("TXN") || status.equalsIgnoreCase("RNF")||status.equalsIgnoreCase("OTP")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks status, then statuscode, then statusCode and takes the first one present; returns an
     * empty string when none exists or the text is not JSON.
     */
    public static String getStatus(String jsonString) {
        String status = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            if (jsonObject.has("status")) {
                status = jsonObject.getString("status");
            } else if (jsonObject.has("statuscode")) {
                status = jsonObject.getString("statuscode");
            } else if (jsonObject.has("statusCode")) {
                status = jsonObject.getString("statusCode");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Prefers message over msg; returns an empty string when neither exists or parsing fails.
     */
    public static String getMessage(String jsonString) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            } else if (jsonObject.has("msg")) {
                message = jsonObject.getString("msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Appends the exception's message to a fixed prompt when there is one; a null ex throws inside
     * the try and yields the prompt alone.
     */
    public static String parseExceptionMsg(Exception ex) {
        String msg = "Some thing went wrong please try again after some time";
        try {
            if (ex.getMessage() != null) {
                msg += "\nError : " + ex.getMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

}
