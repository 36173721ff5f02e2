package payment.app.moneytransfer.model.response.xdmt.sender

/** A sender lookup: txnStatus "RNF" when the sender is not registered, else the sender and their beneficiaries. */
data class XdmtSenderData(val txnStatus: String?, val name: String?, val mobile: String?, val beneList: List<XdmtBeneficiary>?)

/**
 * One saved beneficiary; its name, account, ifsc and bankName go into the transfer request.
 */
data class XdmtBeneficiary(val id: String, val name: String, val mobile: String, val account: String, val ifsc: String, val bankName: String)

/**
 * The bank's name, id and ifsc go to the add-beneficiary screen.
 */
data class XdmtBank(val bankid: String, val bankname: String, val ifsc: String)
