// Stand-in for the micro-ATM vendor SDK's screen (no public artifact). It answers as a terminal
// with no card reader would: its result (extras status, message, data) is a failed transaction for
// the session it was given; a tap closes it with that result, back closes it as cancelled.
package ipaymatm.mobile.sdk.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import org.json.JSONObject

class XMatmTxn : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = "Card reader not connected"
        val data = JSONObject().put("clientRefId", intent.getStringExtra("clientRefId")).put("txnStatus", "FAILED")
            .put("transType", intent.getStringExtra("txnType")).put("txnAmount", intent.getStringExtra("amount"))
        setResult(RESULT_OK, Intent().putExtra("status", "FAILED").putExtra("message", message).putExtra("data", data.toString()))
        setContentView(TextView(this).apply {
            text = message
            setOnClickListener { finish() }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent().putExtra("status", "002").putExtra("message", "Back Pressed.").putExtra("data", ""))
        finish()
    }
}
