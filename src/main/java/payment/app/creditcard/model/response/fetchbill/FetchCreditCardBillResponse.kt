/*
 * Fetch bill answer, read unwrapped, with its own statuscode, message and txnid.
 */
package payment.app.creditcard.model.response.fetchbill

data class FetchCreditCardBillResponse(val statuscode: String, val message: String, val txnid: String)
