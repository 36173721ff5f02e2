/*
 * Request bodies for the money transfer calls. The first three are data classes built in one step.
 * The transfer request is Serializable and receives amount, tpin and pin after construction,
 * through setters.
 */
package payment.app.moneytransfer.model.request.xdmt

import java.io.Serializable

data class XdmtVerifyUserRequest(val userid: String, val mobile: String)

data class XdmtAddRemiterrRequest(
    val userid: String, val mobile: String, val firstname: String, val lastname: String, val pincode: String, val otp: String,
)

data class XdmtAddBeneficaryRequest(
    val userid: String, val mobileNo: String, val type: String, val beneMobileNo: String, val beneName: String,
    val ifscCode: String, val bankCode: String, val accountHolderName: String, val accountNumber: String,
)

/** The sender and beneficiary come with it; the transfer screen sets amount, tpin and pin. */
class XdmtTransferMoneyRequest(
    val userid: String, val name: String, val mobile: String, val benename: String, val beneaccount: String,
    val beneifsc: String, val beneBankName: String,
) : Serializable {
    /**
     * amount, tpin and pin start empty and change only through their setters. The class is not a
     * data class, so two requests are equal only when they are the same object.
     */
    private var amount = ""
    private var tpin = ""
    private var pin = ""

    fun setAmount(amount: String) {
        this.amount = amount
    }

    fun setTpin(tpin: String) {
        this.tpin = tpin
    }

    fun setPin(pin: String) {
        this.pin = pin
    }
}
