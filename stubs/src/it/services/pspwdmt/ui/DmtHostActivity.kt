// Stand-in for the vendor DMT SDK's host screen (it.services.pspwdmt, not served by any registry).
// It takes the partner credentials and merchant code, shows the merchant code, and, as the SDK with no
// service behind it would, ends cancelled with an empty "response".
package it.services.pspwdmt.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class DmtHostActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "DMT ${intent.getStringExtra("merchantCode")}" })
        setResult(RESULT_CANCELED, Intent().putExtra("response", ""))
    }
}
