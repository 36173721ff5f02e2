/*
 * Builds the rent-payment ApiService: getApiService logs the base URL, then passes
 * provideOkHttpClient()'s result and that URL to the inherited provideRetrofit and creates the
 * service from it.
 */
package payment.app.rentpayment.network

import javax.inject.Inject

import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cnetwork.BaseRetrofitClient
import payment.app.common.cutils.Print

class RentRetrofitClient @Inject constructor(repoListener: BaseRepoListener) :
  BaseRetrofitClient(repoListener) {
  fun getApiService(): ApiService {
    Print.log("BaseUrl https://api.rentpay.example/")
    return provideRetrofit(
      provideOkHttpClient(),
      "https://api.rentpay.example/"
    ).create(ApiService::class.java)
  }
}
