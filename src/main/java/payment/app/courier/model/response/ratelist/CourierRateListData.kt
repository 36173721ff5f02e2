/*
 * One partner in the rate list; Serializable, with the rate kept as text.
 */
package payment.app.courier.model.response.ratelist

import java.io.Serializable

data class CourierRateListData(val courierid: String, val name: String, val rate: String) : Serializable
