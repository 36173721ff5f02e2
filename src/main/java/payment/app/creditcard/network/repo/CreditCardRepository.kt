/*
 * Exposes the credit card bill fetch and bill payment calls as flows of BaseState. Each method
 * wraps one ApiService call in an anonymous NetworkBoundRepository that receives the injected
 * listener and a true flag, and asFlow turns the Retrofit Response into state emissions. Both
 * dependencies are field-injected, so Hilt must set them before either method runs; reading them
 * earlier throws UninitializedPropertyAccessException.
 */
package payment.app.creditcard.network.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cmodel.BaseResponse
import payment.app.common.cmodel.BaseState
import payment.app.common.cnetwork.NetworkBoundRepository
import payment.app.creditcard.model.request.fetchbill.FetchCreditCardBillRequest
import payment.app.creditcard.model.request.paybill.CreditCardPayBillRequest
import payment.app.creditcard.model.response.fetchbill.FetchCreditCardBillResponse
import payment.app.creditcard.model.response.paybill.CreditCardBillPayResponse
import payment.app.creditcard.network.RetrofitClient
import retrofit2.Response

class CreditCardRepository
@Inject
constructor() {
    // Despite the name this holds the RetrofitClient, and each call reads its apiService property,
    // which builds a fresh service.
    @Inject
    lateinit var apiService: RetrofitClient

    @Inject
    lateinit var baseRepoListener: BaseRepoListener

    fun fetchBill(request: FetchCreditCardBillRequest): Flow<BaseState<FetchCreditCardBillResponse>> {
        return object : NetworkBoundRepository<FetchCreditCardBillResponse>(baseRepoListener, true) {
            override suspend fun fetchData(): Response<FetchCreditCardBillResponse> {
                return apiService.apiService.fetchBillRequest(request)
            }
        }.asFlow()
    }

    fun creditCardPayBill(
        request: CreditCardPayBillRequest
    ): Flow<BaseState<BaseResponse<CreditCardBillPayResponse>>> {
        // Unlike fetchBill, the response type here is wrapped in BaseResponse, so emitted states
        // carry that wrapper.
        return object : NetworkBoundRepository<BaseResponse<CreditCardBillPayResponse>>(baseRepoListener, true) {
            override suspend fun fetchData(): Response<BaseResponse<CreditCardBillPayResponse>> {
                return apiService.apiService.payCreditCardBill(request)
            }
        }.asFlow()
    }
}
