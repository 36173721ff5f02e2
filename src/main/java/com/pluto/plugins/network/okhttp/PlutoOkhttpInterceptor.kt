package com.pluto.plugins.network.okhttp

import okhttp3.Interceptor
import okhttp3.Response

/** The network inspector's OkHttp hook: each call goes on unchanged and its response comes back as read. */
object PlutoOkhttpInterceptor : Interceptor {
    /**
     * An IOException from proceed is not caught here and reaches the caller.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
