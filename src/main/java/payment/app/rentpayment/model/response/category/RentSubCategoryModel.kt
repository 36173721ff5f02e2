/*
 * A sub-category's id and name, both empty by default; Serializable, so it can go in a Bundle.
 */
package payment.app.rentpayment.model.response.category

import java.io.Serializable

data class RentSubCategoryModel(val id: String = "", val name: String = "") : Serializable
