// Stand-in for the AEPS vendor SDK's screen (no public artifact). It answers as a terminal with no
// fingerprint device would: a failed transaction for the session it was given, posted on EventBus
// (the SDK's channel), then it closes.
package welsabex.mobile.sdk.ui

import android.app.Activity
import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class WelsaBexMainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = JSONObject().put("clientRefId", intent.getStringExtra("clientRefId"))
            .put("mobile", intent.getStringExtra("mobile")).put("txnStatus", "FAILED")
        EventBus.getDefault().post(JSONObject().put("status", "FAILED").put("message", "Fingerprint device not found").put("data", data))
        finish()
    }
}
