/*
 * Builds the courier ApiService against a fixed base URL, using the OkHttp and Retrofit builders
 * inherited from BaseRetrofitClient, which also receives the injected repo listener.
 */
package payment.app.courier.network

import javax.inject.Inject
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cnetwork.BaseRetrofitClient
import payment.app.common.cutils.Print

class RetrofitClient @Inject constructor(repoListener: BaseRepoListener) : BaseRetrofitClient(repoListener) {
    val apiService: ApiService
        /**
         * Get service
         *
         * @return service
         */
        get() {
            // Each read of apiService calls provideOkHttpClient and provideRetrofit again and
            // creates a new ApiService proxy, so callers that read it per request get a freshly
            // built service each time.
            Print.log("BaseUrl https://api.courier.example/")
            return provideRetrofit(provideOkHttpClient(), "https://api.courier.example/")
                .create(
                    ApiService::class.java
                )
        }


}
