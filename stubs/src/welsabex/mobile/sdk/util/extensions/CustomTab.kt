// Stand-in for the AEPS vendor SDK's custom-tab helper (no public artifact): opens the link in a browser.
package welsabex.mobile.sdk.util.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri

fun String.aepsSdkCustomTab(activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
}
