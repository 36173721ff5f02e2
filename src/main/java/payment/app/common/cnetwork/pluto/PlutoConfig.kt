package payment.app.common.cnetwork.pluto

import android.app.Application
import android.view.View
import com.pluto.Pluto
import payment.app.common.sharepref.BaseSharePref

/** The network inspector's hook on the login logo: with "is_pluto_enable" set, a long press installs the debugger. */
fun plutoConfig(view: View) {
    // Anything but the exact string "true" leaves the view's long press untouched.
    if (BaseSharePref.getValue(view.context, "is_pluto_enable") != "true") return
    view.setOnLongClickListener {
        Pluto.install(view.context.applicationContext as Application)
        true
    }
}
