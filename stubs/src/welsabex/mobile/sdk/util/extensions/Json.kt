// Stand-in for the AEPS vendor SDK (welsabex.mobile.sdk): its Gson helpers.
package welsabex.mobile.sdk.util.extensions

import com.google.gson.Gson

private val gson = Gson()

fun getGSon(): Gson = gson

fun Any?.toJson(): String = gson.toJson(this)
