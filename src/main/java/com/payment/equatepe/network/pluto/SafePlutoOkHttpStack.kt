package com.payment.equatepe.network.pluto

import com.android.volley.AuthFailureError
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.HurlStack
import com.payment.equatepe.app.AppController
import com.pluto.plugins.network.okhttp.PlutoOkhttpInterceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import payment.app.common.cutils.Print
import java.io.IOException

/**
 * Tries OkHttp with the Pluto interceptor first and falls back to a plain HurlStack on a failure,
 * except a network failure of a call other than GET, which may have reached the server already.
 */
class SafePlutoOkHttpStack() : BaseHttpStack() {

    private  val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(PlutoOkhttpInterceptor)
        .build()
    private val fallbackStack = HurlStack { AppController.apiUrl(it) }

    @Throws(AuthFailureError::class, IOException::class)
    override fun executeRequest(request: Request<*>?, additionalHeaders: Map<String, String>?): HttpResponse {
        Print.log("SafePlutoOkHttpStack  ==> executeRequest")
        return try {
            executeWithOkHttp(request, additionalHeaders)
        } catch (e: Exception) {
            Print.log("SafePlutoOkHttpStack ERROR: $e")
            // sending a payment or other POST again could do it twice
            if (e is IOException && request?.method != Request.Method.GET) throw e
            fallbackStack.executeRequest(request, additionalHeaders)
        }
    }

    @Throws(AuthFailureError::class, IOException::class)
    private fun executeWithOkHttp(request: Request<*>?, additionalHeaders: Map<String, String>?): HttpResponse {
        val originalUrl = AppController.apiUrl(request?.url ?: throw IllegalArgumentException("Request URL is null"))

        val baseHeaders = mutableMapOf<String, String>()
        baseHeaders["Content-Type"] = "application/json"
        baseHeaders["user-agent"] = "Android"

        // Base headers are put first, so the caller's additional and request headers replace them.
        val finalHeaders = mutableMapOf<String, String>().apply {
            putAll(baseHeaders)
            putAll(additionalHeaders ?: emptyMap())
            putAll(request?.headers ?: emptyMap())
        }

        val okRequestBuilder = okhttp3.Request.Builder().url(originalUrl)

        // header() replaces a name already set in any spelling, so each header is sent once, with
        // the value put last.
        finalHeaders.forEach { (key, value) ->
            okRequestBuilder.header(key, value)
        }

        when (request?.method) {
            Request.Method.GET -> okRequestBuilder.get()
            Request.Method.POST, Request.Method.PUT -> {
                val mediaType = request.bodyContentType.toMediaTypeOrNull()
                val body = getRequestBodySafe(request)
                okRequestBuilder.method(
                    if (request.method == Request.Method.POST) "POST" else "PUT",
                    body.toRequestBody(mediaType)
                )
            }
            Request.Method.DELETE -> okRequestBuilder.delete()
            Request.Method.HEAD -> okRequestBuilder.head()
            // A missing method code reaches else with the text null in the message.
            Request.Method.OPTIONS, Request.Method.TRACE -> {
                okRequestBuilder.method(getMethodName(request.method), null)
            }
            Request.Method.PATCH -> {
                val mediaType = request.bodyContentType.toMediaTypeOrNull()
                val body = getRequestBodySafe(request)
                okRequestBuilder.patch(body.toRequestBody(mediaType))
            }
            else -> throw IllegalArgumentException("Unsupported HTTP method: ${request?.method}")
        }

        val call = client.newCall(okRequestBuilder.build())

        val response = call.execute()
        // This exception is caught by executeRequest, which falls back for a GET.
        val body = response.body ?: throw IOException("Response body is null")

        val headers = response.headers.map { (name, value) ->
            Header(name, value)
        }

        // Non-2xx codes are returned as normal responses, so they never trigger the fallback.
        return HttpResponse(response.code, headers, body.bytes())
    }

    private fun getMethodName(method: Int): String {
        return when (method) {
            Request.Method.GET -> "GET"
            Request.Method.POST -> "POST"
            Request.Method.PUT -> "PUT"
            Request.Method.DELETE -> "DELETE"
            Request.Method.HEAD -> "HEAD"
            Request.Method.OPTIONS -> "OPTIONS"
            Request.Method.TRACE -> "TRACE"
            Request.Method.PATCH -> "PATCH"
            else -> throw IllegalArgumentException("Unknown HTTP method: $method")
        }
    }

    /**
     * Bodies that cannot be read are sent empty, not treated as an error.
     */
    @Throws(AuthFailureError::class)
    private fun getRequestBodySafe(request: Request<*>?): ByteArray {
        return try {
            // Request types whose getBody throws UnsupportedOperationException get an empty body;
            // other exceptions reach the fallback.
            request?.body ?: ByteArray(0)
        } catch (e: UnsupportedOperationException) {
            ByteArray(0)
        }
    }
}
