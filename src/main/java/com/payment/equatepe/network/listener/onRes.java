/*
 * Single callback that receives a parsed JSON object on success.
 */
package com.payment.equatepe.network.listener;

import org.json.JSONObject;

public interface onRes {
    void onSuccess(JSONObject obj);
}
