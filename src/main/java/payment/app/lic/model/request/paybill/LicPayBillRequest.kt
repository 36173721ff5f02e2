/*
 * Holds the fields of an LIC bill payment, each one a non-null string, including the amount.
 */
package payment.app.lic.model.request.paybill

data class LicPayBillRequest(
    val user_id: String,
    val type: String,
    val number: String,
    val mode: String,
    val email: String,
    val dob: String,
    val TransactionId: String,
    val ad3: String,
    val amount: String,
)
