/*
 * Pay bill data, carried inside BaseResponse: a txnid and a balance.
 */
package payment.app.creditcard.model.response.paybill

data class CreditCardBillPayResponse(val txnid: String, val balance: String)
