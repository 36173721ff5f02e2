// Stand-in for the AEPS vendor SDK (welsabex.mobile.sdk, not served by any registry): the SDK's base screen.
package welsabex.mobile.sdk.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
