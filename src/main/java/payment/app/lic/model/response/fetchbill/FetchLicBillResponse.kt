/*
 * Holds a fetched LIC bill, where every field defaults to an empty string except nullable ad3,
 * which defaults to null.
 */
package payment.app.lic.model.response.fetchbill

data class FetchLicBillResponse(
    val customername: String = "",
    val duedate: String = "",
    val dueamount: String = "",
    val TransactionId: String = "",
    val ad2: String = "",
    val ad3: String? = null,
    val reqid: String = "",
)
