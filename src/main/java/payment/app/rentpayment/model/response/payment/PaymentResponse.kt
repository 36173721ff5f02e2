package payment.app.rentpayment.model.response.payment

/** [url] is the card payment page. */
data class PaymentResponse(val url: String = "")
