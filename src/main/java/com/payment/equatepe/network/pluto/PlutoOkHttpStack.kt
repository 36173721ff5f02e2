/*
 * Adapts Volley's stack interface to OkHttp, so Volley requests pass through an OkHttp client with
 * the Pluto interceptor. executeRequest rewrites the URL through AppController.apiUrl, copies
 * headers and maps Volley's integer method to an OkHttp method and body. It then runs the call
 * synchronously and turns the response into a Volley HttpResponse, reusing one client per stack
 * instance.
 */
package com.payment.equatepe.network.pluto

import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import com.payment.equatepe.app.AppController
import com.pluto.plugins.network.okhttp.PlutoOkhttpInterceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import payment.app.common.cutils.Print
import java.io.IOException

class PlutoOkHttpStack : BaseHttpStack() {

    /**
     * Built once with the stack; as an application interceptor it sees each call once.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(PlutoOkhttpInterceptor)
        .build()

    override fun executeRequest(request: Request<*>?, additionalHeaders: Map<String, String>?): HttpResponse {
        Print.log("PlutoOkHttpStack  ==> executeRequest")
        // A null request or URL stops here with IllegalArgumentException before anything is built.
        val url = AppController.apiUrl(request?.url ?: throw IllegalArgumentException("Request URL is null"))

        // Headers are merged so a request header replaces an additional header with the exact same
        // key, then each pair is appended.
        val okRequestBuilder = okhttp3.Request.Builder().url(url)

        (additionalHeaders.orEmpty() + request.headers).forEach { (key, value) ->
            okRequestBuilder.addHeader(key, value)
        }

        when (request?.method) {
            Request.Method.GET -> okRequestBuilder.get()
            Request.Method.POST, Request.Method.PUT -> {
                // An unparsable content type gives a null media type, so the body carries no type
                // of its own.
                val mediaType = request.bodyContentType.toMediaTypeOrNull()
                // A null Volley body becomes an empty body of the request's type, never a null body.
                val body = request.body ?: ByteArray(0)
                okRequestBuilder.method(
                    if (request.method == Request.Method.POST) "POST" else "PUT",
                    body.toRequestBody(mediaType)
                )
            }
            Request.Method.DELETE -> okRequestBuilder.delete()
            Request.Method.HEAD -> okRequestBuilder.head()
            Request.Method.OPTIONS, Request.Method.TRACE -> {
                // OkHttp accepts a null body for these verbs, so none is sent.
                okRequestBuilder.method(getMethodName(request.method), null)
            }
            Request.Method.PATCH -> {
                val mediaType = request.bodyContentType.toMediaTypeOrNull()
                val body = request.body ?: ByteArray(0)
                okRequestBuilder.patch(body.toRequestBody(mediaType))
            }
            else -> throw IllegalArgumentException("Unsupported HTTP method: ${request?.method ?: "null"}")
        }

        // execute() blocks the calling thread until a response or failure.
        val call = client.newCall(okRequestBuilder.build())
        // A network failure reaches Volley as the IOException itself, so its timeout and retry
        // handling apply.
        val response = call.execute()
        val body = response.body ?: throw IOException("Response body is null")

        // Every header line is kept, so repeated headers such as Set-Cookie keep all values.
        val volleyHeaders = response.headers.map { (headerName, value) ->
            Header(headerName, value)
        }

        // Error status codes are returned as-is; body.bytes() reads the whole body into memory.
        return HttpResponse(
            response.code,
            volleyHeaders,
            body.bytes()
        )
    }

    /**
     * Here only OPTIONS and TRACE reach this; any other unlisted value throws.
     */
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
}
