/*
 * Body of getRentCategory; only the user id is sent.
 */
package payment.app.rentpayment.model.request.category

data class RentCategoryRequest(val userId: String)
