/*
 * Holds one rent category and its subcategories, and gives every field an empty default.
 */
package payment.app.rentpayment.model.response.category

data class RentCategoryResponse(
  val catetoryId: String = "",
  val name: String = "",
  val isActive: String = "",
  val subCategory: List<RentSubCategoryModel> = emptyList()
)
