package com.payment.equatepe.app

import android.app.Application
import android.content.SharedPreferences
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.payment.equatepe.network.pluto.SafePlutoOkHttpStack
import dagger.hilt.android.HiltAndroidApp
import java.io.File

@HiltAndroidApp(Application::class)
class AppController : Hilt_AppController() {

    /**
     * Built on first use rather than at construction, because cacheDir needs the attached context.
     * start() runs once here, so every later add() is dispatched.
     */
    private val requestQueue: RequestQueue by lazy {
        RequestQueue(DiskBasedCache(File(cacheDir, "volley")), BasicNetwork(SafePlutoOkHttpStack())).apply { start() }
    }

    override fun onCreate() {
        super.onCreate()
        // getInstance() throws UninitializedPropertyAccessException until this assignment runs.
        instance = this
    }

    fun getPref(): SharedPreferences = getSharedPreferences("login_pref", MODE_PRIVATE)

    fun getPrefEditor(): SharedPreferences.Editor = getPref().edit()

    fun <T> addToRequestQueue(req: Request<T>, tag: String) {
        req.tag = tag
        requestQueue.add(req)
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        requestQueue.add(req)
    }

    companion object {
        /** System property that points every API host at another server (tests, local runs); unset keeps the named hosts. */
        const val API_HOST_PROPERTY = "payments.api.host"

        private lateinit var instance: AppController

        @JvmStatic
        fun getInstance(): AppController = instance

        /** The one place that reads [API_HOST_PROPERTY]: replaces the scheme and host of [url] when it is set. */
        @JvmStatic
        fun apiUrl(url: String): String {
            val host = System.getProperty(API_HOST_PROPERTY)
            // Only the leading scheme and host are swapped, and the path stays as it is. A
            // trailing slash on the property is trimmed so the joined path keeps a single slash.
            return if (host.isNullOrBlank()) url else url.replaceFirst(Regex("^https?://[^/]+"), host.trimEnd('/'))
        }

        /** NetworkCall retries by itself, so Volley sends each request once. */
        @JvmStatic
        fun setRequestRetryPolicy(req: Request<*>) {
            // 30 s socket timeout and zero retries, so a timed-out request fails once and goes
            // back to NetworkCall.
            req.retryPolicy = DefaultRetryPolicy(30_000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        }

        @JvmStatic
        fun setMediaRequestRetryPolicy(req: Request<*>) {
            // Same rule with a 120 s timeout, for slower media transfers; still no retries.
            req.retryPolicy = DefaultRetryPolicy(120_000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        }
    }
}
