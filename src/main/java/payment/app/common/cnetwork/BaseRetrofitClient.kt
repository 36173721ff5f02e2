/*
 * Builds the repositories' OkHttp client and Retrofit instance. The client's one interceptor
 * passes every URL through AppController.apiUrl and adds the listener's headers; provideRetrofit
 * pairs that client with a Gson converter.
 */
package payment.app.common.cnetwork

import com.payment.equatepe.app.AppController
import okhttp3.OkHttpClient
import payment.app.common.clistner.BaseRepoListener
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit over OkHttp: every URL goes through AppController.apiUrl, with the listener's headers. */
open class BaseRetrofitClient(private val repoListener: BaseRepoListener) {
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // Headers are read from the listener on each request, so a new token applies from the next
        // call. header replaces any value of the same name that is already set.
        chain.proceed(
            request.newBuilder().url(AppController.apiUrl(request.url.toString()))
                .header("Authorization", "Bearer ${repoListener.bearerToken}")
                .header("apiKey", repoListener.apiKey)
                .header("appVersion", repoListener.appVersion).build()
        )
    }.build()

    fun provideRetrofit(client: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build()
}
