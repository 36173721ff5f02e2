/*
 * Declares the rent-pay endpoints for Retrofit: one suspend method per POST path, each taking a
 * request model and returning a Response that wraps a BaseResponse. An HTTP error status comes
 * back inside the Response instead of being thrown; a network failure is thrown from the suspend
 * call.
 */
package payment.app.rentpayment.network

import java.util.ArrayList
import payment.app.common.cmodel.BaseResponse
import payment.app.rentpayment.model.request.addbank.AddBankRequest
import payment.app.rentpayment.model.request.addcreditcard.AddCreditRequest
import payment.app.rentpayment.model.request.authverification.AuthVerificationRequest
import payment.app.rentpayment.model.request.category.RentCategoryRequest
import payment.app.rentpayment.model.request.deletecard.DeleteCardRequest
import payment.app.rentpayment.model.request.payment.PaymentTransactionRequest
import payment.app.rentpayment.model.request.registration.RentUserRegisterRequest
import payment.app.rentpayment.model.request.transaction.TransactionRequest
import payment.app.rentpayment.model.request.verifycard.VerifyCardRequest
import payment.app.rentpayment.model.response.addcard.AddCardResponse
import payment.app.rentpayment.model.response.authverification.AuthVerificationResponse
import payment.app.rentpayment.model.response.category.RentCategoryResponse
import payment.app.rentpayment.model.response.payment.PaymentResponse
import payment.app.rentpayment.model.response.registration.RentUserRegResponse
import payment.app.rentpayment.model.response.transaction.TransactionResponse
import payment.app.rentpayment.model.response.verifycredit.VerifyCardResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The rent-pay API: each call posts one JSON body and answers {statuscode, message, data}. */
interface ApiService {
    /**
     * Looks up a customer by mobile; data holds the profile, bank payees and cards.
     */
    @POST("api/rentpay/customer/verify")
    suspend fun rentAuth(@Body request: AuthVerificationRequest): Response<BaseResponse<AuthVerificationResponse>>

    /**
     * Registers a new customer from name, mobile, email, Aadhaar and PAN numbers.
     */
    @POST("api/rentpay/customer/register")
    suspend fun rentUserRegister(@Body request: RentUserRegisterRequest): Response<BaseResponse<RentUserRegResponse>>

    /**
     * Adds a bank payee; data is a bare string.
     */
    @POST("api/rentpay/payee/bank")
    suspend fun addRentBank(@Body request: AddBankRequest): Response<BaseResponse<String>>

    /**
     * data carries the new cardId.
     */
    @POST("api/rentpay/card/add")
    suspend fun addCreditCard(@Body request: AddCreditRequest): Response<BaseResponse<AddCardResponse>>

    /**
     * A category may list sub-categories; the dashboard's RentCategoryClick uses that to pick the
     * next screen.
     */
    @POST("api/rentpay/category")
    suspend fun getRentCategory(@Body request: RentCategoryRequest): Response<BaseResponse<ArrayList<RentCategoryResponse>>>

    /**
     * Pays by card toward a category and a bank payee; data carries a url.
     */
    @POST("api/rentpay/payment")
    suspend fun rentPaymentTransaction(@Body request: PaymentTransactionRequest): Response<BaseResponse<PaymentResponse>>

    @POST("api/rentpay/card/delete")
    suspend fun deleteCard(@Body request: DeleteCardRequest): Response<BaseResponse<String>>

    /**
     * Checks a card by account number and expiry date.
     */
    @POST("api/rentpay/card/verify")
    suspend fun verifyCard(@Body request: VerifyCardRequest): Response<BaseResponse<VerifyCardResponse>>

    /**
     * Returns one page of the transaction report; TransactionRequest asks for page 1 by default.
     */
    @POST("api/rentpay/transaction")
    suspend fun allTransaction(@Body request: TransactionRequest): Response<BaseResponse<TransactionResponse>>
}
