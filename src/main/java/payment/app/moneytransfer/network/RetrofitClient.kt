/*
 * Builds the money-transfer ApiService: the getter passes provideOkHttpClient's client and this
 * base URL to provideRetrofit, then asks Retrofit for the interface.
 */
package payment.app.moneytransfer.network

import javax.inject.Inject
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cnetwork.BaseRetrofitClient

class RetrofitClient @Inject constructor(repoListener: BaseRepoListener) : BaseRetrofitClient(repoListener) {
    val apiService: ApiService
        get() = provideRetrofit(provideOkHttpClient(), "https://api.payments.example/").create(ApiService::class.java)
}
