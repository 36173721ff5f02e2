package payment.app.rentpayment.model.response.registration

/** [url] is the KYC page of the new customer. */
data class RentUserRegResponse(val url: String = "")
