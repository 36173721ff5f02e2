/*
 * Builds the Retrofit ApiService from the base client's OkHttp client and a fixed base URL,
 * handing the injected listener to BaseRetrofitClient.
 */
package payment.app.creditcard.network

import javax.inject.Inject
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cnetwork.BaseRetrofitClient
import payment.app.common.cutils.Print

class RetrofitClient
@Inject
constructor(
    repoListener: BaseRepoListener,
) : BaseRetrofitClient(repoListener) {
    // Each read builds a new OkHttp client and Retrofit instance and logs the base URL, so every
    // caller reading it per request repeats that work.
    val apiService: ApiService
        get() {
            val baseUrl = "https://api.billpay.example/"
            Print.log("BaseUrl $baseUrl")
            return provideRetrofit(
                client = provideOkHttpClient(),
                baseUrl = baseUrl,
            )
                .create(ApiService::class.java)
        }
}
