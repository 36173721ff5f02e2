/*
 * Beneficiary answer data: only the name the server returns.
 */
package payment.app.moneytransfer.model.response.xdmt.validate

data class ValidateBeneModel(val name: String)
