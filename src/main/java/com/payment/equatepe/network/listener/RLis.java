/*
 * Callback for a request: JSON and message on success, or code, message and path on failure.
 */
package com.payment.equatepe.network.listener;

import org.json.JSONObject;

public interface RLis {
     void onSuccess(JSONObject jsonObject,String msg);
     void onFail(String code, String msg, String path);
}
