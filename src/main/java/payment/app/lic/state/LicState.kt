/*
 * The outcomes an LIC screen reacts to: a success and an error for fetch, and the same for pay.
 * The pay success carries a BaseResponse whose data is untyped, Any?.
 */
package payment.app.lic.state

import payment.app.common.cmodel.BaseResponse
import payment.app.lic.model.response.fetchbill.FetchLicBillResponse

sealed class LicState {
    data class FetchLicBillSuccess(val response: BaseResponse<FetchLicBillResponse>) : LicState()
    data class FetchLicBillError(val message: String) : LicState()
    data class PayLicBillSuccess(val response: BaseResponse<Any?>) : LicState()
    data class PayLicBillError(val message: String) : LicState()
}
