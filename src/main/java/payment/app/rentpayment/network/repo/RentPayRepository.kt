/*
 * Exposes each rent-payment endpoint as a Flow of BaseState values. Every public method takes a
 * request model, builds an anonymous NetworkBoundRepository subclass typed to that endpoint's
 * BaseResponse, and returns its asFlow() result. The only override is fetchData, which forwards
 * the captured request to the matching ApiService method taken from the injected
 * RentRetrofitClient. Both injected fields must be set before any method is called:
 * baseRepoListener is read as soon as the repository object is built, and apiService is read
 * inside fetchData.
 */
package payment.app.rentpayment.network.repo

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cmodel.BaseResponse
import payment.app.common.cmodel.BaseState
import payment.app.common.cnetwork.NetworkBoundRepository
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
import payment.app.rentpayment.network.RentRetrofitClient

import retrofit2.Response

/***
 * Repository class
 * communicates with network api
 */

class RentPayRepository @Inject constructor() {

  /**
   * Holds the RentRetrofitClient, not an ApiService. Every fetchData calls getApiService() on it,
   * so each fetch goes through provideOkHttpClient and provideRetrofit again and logs the base
   * URL.
   */
  @Inject
  lateinit var apiService: RentRetrofitClient
  /**
   * Every method passes this, together with true, to the NetworkBoundRepository constructor.
   * Because it is lateinit, reading it before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var baseRepoListener: BaseRepoListener

  /**
   * Calls ApiService.rentAuth, whose name differs from this method's. The data is typed as
   * AuthVerificationResponse.
   */
  fun rentPayVerification(request: AuthVerificationRequest):
      Flow<BaseState<BaseResponse<AuthVerificationResponse>>> {
    return object :
      NetworkBoundRepository<BaseResponse<AuthVerificationResponse>>(baseRepoListener, true) {

      /**
       * Uses the request captured from the enclosing call, so each returned flow is tied to the
       * request it was built with.
       */
      override suspend fun fetchData(): Response<BaseResponse<AuthVerificationResponse>> {
        return apiService.getApiService().rentAuth(request)
      }
    }.asFlow()
  }

  fun rentUserRegister(request: RentUserRegisterRequest):
      Flow<BaseState<BaseResponse<RentUserRegResponse>>> {
    return object :
      NetworkBoundRepository<BaseResponse<RentUserRegResponse>>(baseRepoListener, true) {

      override suspend fun fetchData(): Response<BaseResponse<RentUserRegResponse>> {
        return apiService.getApiService().rentUserRegister(request)
      }
    }.asFlow()
  }

  /**
   * The server payload is typed as a plain String here, the same as in deleteCard.
   */
  fun addRentBank(request: AddBankRequest): Flow<BaseState<BaseResponse<String>>> {
    return object : NetworkBoundRepository<BaseResponse<String>>(baseRepoListener, true) {

      override suspend fun fetchData(): Response<BaseResponse<String>> {
        return apiService.getApiService().addRentBank(request)
      }
    }.asFlow()
  }

  fun addCreditCard(request: AddCreditRequest): Flow<BaseState<BaseResponse<AddCardResponse>>> {
    return object : NetworkBoundRepository<BaseResponse<AddCardResponse>>(baseRepoListener, true) {

      override suspend fun fetchData(): Response<BaseResponse<AddCardResponse>> {
        return apiService.getApiService().addCreditCard(request)
      }
    }.asFlow()
  }


  /**
   * The data is an ArrayList of RentCategoryResponse, and each entry carries its own subCategory
   * list.
   */
  fun getRentCategory(request: RentCategoryRequest):
      Flow<BaseState<BaseResponse<ArrayList<RentCategoryResponse>>>> {
    return object :
      NetworkBoundRepository<BaseResponse<ArrayList<RentCategoryResponse>>>(baseRepoListener, true) {

      override suspend fun fetchData(): Response<BaseResponse<ArrayList<RentCategoryResponse>>> {
        return apiService.getApiService().getRentCategory(request)
      }
    }.asFlow()
  }

  /**
   * Submits the payment described by the request and receives a PaymentResponse typed result.
   */
  fun rentPaymentTransaction(request: PaymentTransactionRequest):
      Flow<BaseState<BaseResponse<PaymentResponse>>> {
    return object :
      NetworkBoundRepository<BaseResponse<PaymentResponse>>(baseRepoListener, true) {

      override suspend fun fetchData(): Response<BaseResponse<PaymentResponse>> {
        return apiService.getApiService().rentPaymentTransaction(request)
      }
    }.asFlow()
  }

  /**
   * Uses the same BaseResponse<String> shape as addRentBank, so callers get no structured card
   * data back.
   */
  fun deleteCard(request: DeleteCardRequest):
      Flow<BaseState<BaseResponse<String>>> {
    return object :
      NetworkBoundRepository<BaseResponse<String>>(baseRepoListener, true) {

      override suspend fun fetchData(): Response<BaseResponse<String>> {
        return apiService.getApiService().deleteCard(request)
      }
    }.asFlow()
  }


  /**
   * Follows the same wrapping as addCreditCard, but the payload is typed as VerifyCardResponse.
   */
  fun verifyCard(request: VerifyCardRequest): Flow<BaseState<BaseResponse<VerifyCardResponse>>> {
    return object : NetworkBoundRepository<BaseResponse<VerifyCardResponse>>(baseRepoListener, true) {

      override suspend fun fetchData(): Response<BaseResponse<VerifyCardResponse>> {
        return apiService.getApiService().verifyCard(request)
      }
    }.asFlow()
  }

  /**
   * Returns one TransactionResponse, so the pages count and the txnData list arrive together in a
   * single response.
   */
  fun allTransaction(request: TransactionRequest):
      Flow<BaseState<BaseResponse<TransactionResponse>>> {
    return object :
      NetworkBoundRepository<BaseResponse<TransactionResponse>>(baseRepoListener, true) {

      override suspend fun fetchData(): Response<BaseResponse<TransactionResponse>> {
        return apiService.getApiService().allTransaction(request)
      }
    }.asFlow()
  }
}
