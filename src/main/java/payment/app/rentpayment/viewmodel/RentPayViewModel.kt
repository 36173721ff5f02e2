/*
 * A Hilt view model that sends rent-payment requests through RentPayRepository and turns each
 * response into a one-shot event inside a single RentPayUiState flow. Each action method launches
 * a coroutine in viewModelScope and collects the repository flow with collectLatest. On a passing
 * status it copies the response into its own state field with triggered(). Failing statuses and
 * errors only show a toast. After reacting to a triggered field, the screen calls the matching
 * on...Consumed method, which sets that field back to consumed().
 */
package payment.app.rentpayment.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.app.common.cevent.consumed
import payment.app.common.cevent.triggered
import payment.app.common.cmodel.BaseProgressBarState
import payment.app.common.cmodel.BaseState
import payment.app.common.cutils.Print
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.equalIgnore
import payment.app.common.cutils.otherwise
import payment.app.common.cutils.then
import payment.app.common.cutils.toastMessage
import payment.app.common.cviewmodel.CBaseViewModel
import payment.app.rentpayment.model.local.AddBankModel
import payment.app.rentpayment.model.local.AddCreditCardModel
import payment.app.rentpayment.model.local.RentAuthModel
import payment.app.rentpayment.model.request.addbank.AddBankRequest
import payment.app.rentpayment.model.request.addcreditcard.AddCreditRequest
import payment.app.rentpayment.model.request.authverification.AuthVerificationRequest
import payment.app.rentpayment.model.request.category.RentCategoryRequest
import payment.app.rentpayment.model.request.deletecard.DeleteCardRequest
import payment.app.rentpayment.model.request.payment.PaymentTransactionRequest
import payment.app.rentpayment.model.request.registration.RentUserRegisterRequest
import payment.app.rentpayment.model.request.transaction.TransactionRequest
import payment.app.rentpayment.model.request.verifycard.VerifyCardRequest
import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.response.authverification.CardDataModel
import payment.app.rentpayment.network.repo.RentPayRepository
import payment.app.rentpayment.state.RentPayUiState

/**
 * The only dependency is the repository. Every result the screens observe is held in _uiState, and
 * no other state is kept.
 */
@HiltViewModel
class RentPayViewModel @Inject constructor(private val repository: RentPayRepository) : CBaseViewModel() {
    /**
     * This is the mutable backing flow, written only inside this class. Every write goes through
     * update with copy, so each change replaces one field and keeps the rest of the previous
     * state.
     */
    private val _uiState: MutableStateFlow<RentPayUiState> = MutableStateFlow(RentPayUiState())

    /**
     * This is the read-only view that screens collect. They can observe events here but can only
     * clear them through the on...Consumed methods.
     */
    val uiState: StateFlow<RentPayUiState> = _uiState.asStateFlow()

    /**
     * The request is built positionally as (userId, mobileNo), the reverse of this method's
     * parameter order. Unlike the other calls, success is not judged by checkStatus here: only a
     * "TXF" status code, in any letter case, is treated as a failure.
     */
    fun rentPayVerification(mobileNo: String, userId: String){
        viewModelScope.launch {
            val requestData = AuthVerificationRequest(userId, mobileNo)
            // collectLatest cancels the handling of an earlier emission if the repository emits
            // again before that handling finishes.
            repository.rentPayVerification(request = requestData).collectLatest { response ->
                when (response) {
                    is BaseState.Success -> {
                        // A "TXF" status code only shows the server message
                        if (response.response.statuscode.equalIgnore("TXF")) {
                            toastMessage(response.response.message)
                        } else {
                            // Any status code other than "TXF" reaches this branch, so rentPayAuth
                            // is triggered with the whole response for the screen to read.
                            _uiState.update { state ->
                                state.copy(
                                    rentPayAuth = triggered(response.response)
                                )
                            }
                        }
                    }

                    is BaseState.Error -> toastMessage(response.message)
                    is BaseState.Loading -> {
                        BaseProgressBarState.ScreenLoading
                    }
                }
            }
        }
    }


    /**
     * This method sends the registration form held in authModel. The type argument only decides
     * the request type sent to the server.
     */
    fun rentUserRegister(authModel: RentAuthModel, userId: String, type: String){
        Print.log("rentPayVerification ==== $userId")
        viewModelScope.launch {
            // Each field's text is read once, when the coroutine runs. Later edits to the form do
            // not change a request that has already been built.
            with(authModel){
                val pan = panCardState.value.text
                val name = nameState.value.text
                val mobile = mobileState.value.text
                val email = emailState.value.text
                val adhar = aadhaarState.value.text
                // A type equal to "ccloadwallet", ignoring case, selects "addcustomer"; any other
                // value selects "registration". For example, "CCLoadWallet" gives "addcustomer",
                // and "ccpayment" gives "registration".
                val requestType  = type.equalIgnore("ccloadwallet") then "addcustomer" otherwise  "registration"
                // Named arguments tie each form value to its request field. Reordering the
                // request's constructor parameters therefore cannot swap values such as the PAN
                // and the Aadhaar number.
                val requestData = RentUserRegisterRequest(customerId = userId, customerName = name, customerMobile = mobile, customerEmailid = email, customerAddharnumber = adhar, customerPannumber = pan, requestTye = requestType)
                repository.rentUserRegister(request = requestData).collectLatest { response ->
                    Print.log("response.collectLatest $response")

                    when (response) {
                        is BaseState.Success -> {
                            // checkStatus alone decides success here. A failing status shows the
                            // server's message and leaves uiState unchanged, so no event fires.
                            if (response.response.statuscode.checkStatus()) {
                                _uiState.update { state ->
                                    state.copy(
                                        rentUserRegister = triggered(response.response)
                                    )
                                }
                            } else {
                                toastMessage(response.response.message)
                            }
                        }

                        is BaseState.Error -> toastMessage(response.message)
                        is BaseState.Loading -> {
                            BaseProgressBarState.ScreenLoading
                        }
                    }
                }
            }
        }
    }

    /**
     * This method sends the bank-account form together with the user and customer ids, and
     * triggers rentAddBank on success.
     */
    fun addRentBank(addBankModel: AddBankModel, userId: String, customerId: String){
        Print.log("rentPayVerification ==== $userId")
        viewModelScope.launch {
            with(addBankModel){
                val ifsc = ifscState.value.text
                val accountNumber = accountNumberState.value.text
                val bankName = bankState.value.text
                val accountName = accountNameState.value.text

                // The arguments are positional: userId, ifsc, accountNumber, customerId, bankName,
                // accountName. All of them are strings, so a change to AddBankRequest's parameter
                // order would silently send values in the wrong fields.
                val requestData = AddBankRequest(
                    userId,
                    ifsc,
                    accountNumber,
                    customerId,
                    bankName,
                    accountName
                )
                repository.addRentBank(request = requestData).collectLatest { response ->
                    when (response) {
                        is BaseState.Success -> {
                            if (response.response.statuscode.checkStatus()) {
                                // On success the server message is shown as a toast and the event
                                // is also triggered. Registration, by contrast, triggers its event
                                // without a toast.
                                toastMessage(response.response.message)
                                _uiState.update { state ->
                                    state.copy(
                                        rentAddBank = triggered(response.response)
                                    )
                                }
                            } else {
                                toastMessage(response.response.message)
                            }
                        }

                        is BaseState.Error -> toastMessage(response.message)
                        is BaseState.Loading -> {
                            BaseProgressBarState.ScreenLoading
                        }
                    }
                }
            }
        }
    }

    /**
     * This method sends the card form and triggers rentAddCreditCard on success. The type argument
     * only selects the request type.
     */
    fun addCreditCard(cardModel: AddCreditCardModel, userId: String, customerId: String, type: String){
        Print.log("rentPayVerification ==== $userId")
        viewModelScope.launch {
            with(cardModel){
                val cardNumber = cardNumberState.value.text
                val expiryDate = expiryDateState.value.text
                val cardName = cardNameState.value.text

                // A type equal to "ccpayment", ignoring case, selects "cardregistration"; anything
                // else selects "addcard". For example, "CCPAYMENT" gives "cardregistration", and
                // "ccloadwallet" gives "addcard".
                val requestType  = type.equalIgnore("ccpayment") then "cardregistration" otherwise  "addcard"

                // The arguments are positional, and cardName comes before expiryDate here, the
                // reverse of the order in which they were read above. The order must match
                // AddCreditRequest's constructor.
                val requestData = AddCreditRequest(
                    userId,
                    cardNumber,
                    cardName,
                    expiryDate,
                    customerId,
                    requestType
                )

                repository.addCreditCard(request = requestData).collectLatest { response ->
                    when (response) {
                        is BaseState.Success -> {
                            if (response.response.statuscode.checkStatus()) {
                                toastMessage(response.response.message)
                                _uiState.update { state ->
                                    state.copy(
                                        rentAddCreditCard = triggered(response.response)
                                    )
                                }
                            } else {
                                toastMessage(response.response.message)
                            }
                        }

                        is BaseState.Error -> toastMessage(response.message)
                        is BaseState.Loading -> {
                            BaseProgressBarState.ScreenLoading
                        }
                    }
                }
            }
        }
    }

    /**
     * The caller builds the request. Only a passing status triggers rentCategory, and the screen
     * must clear it with onRentCategoryConsumed.
     */
    fun getRentCategory(request: RentCategoryRequest){
        viewModelScope.launch {
            repository.getRentCategory(request = request).collectLatest { response ->
                when (response) {
                    is BaseState.Success -> {
                        if (response.response.statuscode.checkStatus()) {
                            _uiState.update { state ->
                                state.copy(
                                    rentCategory = triggered(response.response)
                                )
                            }
                        } else {
                            toastMessage(response.response.message)
                        }
                    }

                    is BaseState.Error -> toastMessage(response.message)
                    is BaseState.Loading -> {
                        BaseProgressBarState.ScreenLoading
                    }
                }
            }
        }
    }

    /**
     * This method is also the path used by payment. A passing status triggers rentPayment, which
     * onPaymentConsumed clears.
     */
    fun rentPaymentTransaction(request: PaymentTransactionRequest){
        viewModelScope.launch {
            repository.rentPaymentTransaction(request = request).collectLatest { response ->
                when (response) {
                    is BaseState.Success -> {
                        if (response.response.statuscode.checkStatus()) {
                            _uiState.update { state ->
                                state.copy(
                                    rentPayment = triggered(response.response)
                                )
                            }
                        } else {
                            toastMessage(response.response.message)
                        }
                    }

                    is BaseState.Error -> toastMessage(response.message)
                    is BaseState.Loading -> {
                        BaseProgressBarState.ScreenLoading
                    }
                }
            }
        }
    }

    /** Pays [amount] by [card] under [categoryId] for the customer (PaymentScreen's call). */
    fun payment(categoryId: String, customerId: String, amount: String, card: CardDataModel, method: String) {
        // The method argument is only logged. The request is always sent with paymentType
        // "paytowallet" and an empty bankId.
        Print.log("payment via $method")
        // The user id comes from BaseSharePref, not from a parameter. Each card field is turned
        // into a string with toString before it is sent.
        rentPaymentTransaction(PaymentTransactionRequest(
            userId = BaseSharePref.getBaseUserId(), amount = amount, cardId = card.cardId.toString(), paymentType = "paytowallet",
            isActive = card.isActive.toString(), isVerify = card.isVerify.toString(), accountNo = card.accountNo.toString(),
            expireDate = card.expireDate.toString(), categoryId = categoryId, bankId = "", customerId = customerId
        ))
    }

    /**
     * The caller builds the request. A passing status triggers rentRemoveCard, which is cleared by
     * onRemoveCardConsumed rather than by a method named after deleteCard.
     */
    fun deleteCard(request: DeleteCardRequest){
        viewModelScope.launch {
            repository.deleteCard(request = request).collectLatest { response ->
                when (response) {
                    is BaseState.Success -> {
                        if (response.response.statuscode.checkStatus()) {
                            _uiState.update { state ->
                                state.copy(
                                    rentRemoveCard = triggered(response.response)
                                )
                            }
                        } else {
                            toastMessage(response.response.message)
                        }
                    }

                    is BaseState.Error -> toastMessage(response.message)
                    is BaseState.Loading -> {
                        BaseProgressBarState.ScreenLoading
                    }
                }
            }
        }
    }


    /**
     * The caller builds the request. A passing status triggers the verifyCard field, which
     * onVerifyCardConsumed clears.
     */
    fun verifyCard(request: VerifyCardRequest){
        viewModelScope.launch {
            repository.verifyCard(request = request).collectLatest { response ->
                when (response) {
                    is BaseState.Success -> {
                        if (response.response.statuscode.checkStatus()) {
                            _uiState.update { state ->
                                state.copy(
                                    verifyCard = triggered(response.response)
                                )
                            }
                        } else {
                            toastMessage(response.response.message)
                        }
                    }

                    is BaseState.Error -> toastMessage(response.message)
                    is BaseState.Loading -> {
                        BaseProgressBarState.ScreenLoading
                    }
                }
            }
        }
    }

    /**
     * The result lands in the creditReport field, not in a field named after transactions, and
     * onCreditReportConsumed clears it.
     */
    fun allTransaction(request: TransactionRequest){
        viewModelScope.launch {
            repository.allTransaction(request = request).collectLatest { response ->
                when (response) {
                    is BaseState.Success -> {
                        if (response.response.statuscode.checkStatus()) {
                            _uiState.update { state ->
                                state.copy(
                                    creditReport = triggered(response.response)
                                )
                            }
                        } else {
                            toastMessage(response.response.message)
                        }
                    }

                    is BaseState.Error -> toastMessage(response.message)
                    is BaseState.Loading -> {
                        BaseProgressBarState.ScreenLoading
                    }
                }
            }
        }
    }

    /**
     * Each on...Consumed method resets exactly one field and leaves the others as they are. If it
     * is not called after handling, the field stays triggered with the last response.
     */
    fun onRentAuthConsumed() {
        _uiState.update { state ->
            state.copy(
                    rentPayAuth = consumed(),
            )
        }
    }
    /**
     * This clears the event set by rentUserRegister.
     */
    fun onRentUserRegisterConsumed() {
        _uiState.update { state ->
            state.copy(
                    rentUserRegister = consumed(),
            )
        }
    }
    /**
     * This clears the event set by addRentBank.
     */
    fun onAddBankConsumed() {
        _uiState.update { state ->
            state.copy(
                    rentAddBank = consumed(),
            )
        }
    }
    /**
     * This clears the event set by addCreditCard.
     */
    fun onAddCreditConsumed() {
        _uiState.update { state ->
            state.copy(
                    rentAddCreditCard = consumed(),
            )
        }
    }
    /**
     * This clears the event set by getRentCategory.
     */
    fun onRentCategoryConsumed() {
        _uiState.update { state ->
            state.copy(
                    rentCategory = consumed(),
            )
        }
    }
    /**
     * This clears the event set by rentPaymentTransaction, whether it was called directly or
     * through payment.
     */
    fun onPaymentConsumed() {
        _uiState.update { state ->
            state.copy(
                    rentPayment = consumed(),
            )
        }
    }
    /**
     * This clears the event set by verifyCard.
     */
    fun onVerifyCardConsumed() {
        _uiState.update { state ->
            state.copy(
                    verifyCard = consumed(),
            )
        }
    }
    /**
     * This clears the event set by allTransaction.
     */
    fun onCreditReportConsumed() {
        _uiState.update { state ->
            state.copy(
                    creditReport = consumed(),
            )
        }
    }
    /**
     * This clears the event set by deleteCard.
     */
    fun onRemoveCardConsumed() {
        _uiState.update { state ->
            state.copy(
                    rentRemoveCard = consumed(),
            )
        }
    }
}
