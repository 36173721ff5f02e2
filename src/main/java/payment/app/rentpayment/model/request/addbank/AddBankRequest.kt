/*
 * Body of addRentBank: one bank payee's IFSC, account, bank and holder name.
 */
package payment.app.rentpayment.model.request.addbank

data class AddBankRequest(val userId: String, val ifsc: String, val accountNumber: String, val customerId: String, val bankName: String, val accountName: String)
