// Stand-in for the AEPS vendor SDK (welsabex.mobile.sdk): its API constants.
package welsabex.mobile.sdk.network.apiconstant

object APIInventory {
    /** The merchant mobile the SDK is set up with; this stand-in has none set up. */
    @JvmField
    var MERCHANT_MOBILE = ""
}
