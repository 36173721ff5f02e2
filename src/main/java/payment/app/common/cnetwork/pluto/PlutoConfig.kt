package payment.app.common.cnetwork.pluto

import android.view.View

/** The network inspector's hook on the login logo; it comes with the inspector itself. */
fun plutoConfig(view: View) {}
