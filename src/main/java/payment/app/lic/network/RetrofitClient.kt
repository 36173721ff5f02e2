/*
 * Supplies the LIC ApiService. apiService is a getter, not a stored value, so each read builds a
 * new OkHttp client and Retrofit instance.
 */
package payment.app.lic.network

import javax.inject.Inject
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cnetwork.BaseRetrofitClient

class RetrofitClient @Inject constructor(repoListener: BaseRepoListener) : BaseRetrofitClient(repoListener) {
    val apiService: ApiService
        get() = provideRetrofit(client = provideOkHttpClient(), baseUrl = "https://api.billpay.example/").create(ApiService::class.java)
}
