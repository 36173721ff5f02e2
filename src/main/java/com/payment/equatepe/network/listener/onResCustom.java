/*
 * Success callback that gets parsed JSON plus a string tag passed as for_.
 */
package com.payment.equatepe.network.listener;

import org.json.JSONObject;

public interface onResCustom {
    void onSuccess(JSONObject obj,String for_);
}
