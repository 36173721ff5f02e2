/*
 * Retrofit declaration of the two credit card calls, both suspending POSTs with the request as the
 * body. Fetch bill returns its answer unwrapped, while pay bill wraps it in BaseResponse. A caller
 * therefore reads the status from a different place for each call.
 */
package payment.app.creditcard.network

import payment.app.common.cmodel.BaseResponse
import payment.app.creditcard.model.request.fetchbill.FetchCreditCardBillRequest
import payment.app.creditcard.model.request.paybill.CreditCardPayBillRequest
import payment.app.creditcard.model.response.fetchbill.FetchCreditCardBillResponse
import payment.app.creditcard.model.response.paybill.CreditCardBillPayResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("api/creditcard/fetchbill")
    suspend fun fetchBillRequest(@Body request: FetchCreditCardBillRequest): Response<FetchCreditCardBillResponse>

    @POST("api/creditcard/paybill")
    suspend fun payCreditCardBill(@Body request: CreditCardPayBillRequest): Response<BaseResponse<CreditCardBillPayResponse>>
}
