package com.payment.equatepe.model.getbalance

/** The wallet balance answer's data: the wallets, the user's state and the subscription plan. */
data class WalletBalanceModel(
    val data: Wallets? = null,
    val subimgurl: String? = null,
    val ekyc_status: String? = null,
    val kyc_status: String? = null,
    val subscription: Boolean? = null,
    val userType: String? = null,
    val custplan: Any? = null,
    val planDetails: ArrayList<SubInfoModel> = ArrayList(),
    val subsUlr: String? = null
)

/**
 * mainWallet and aepsBalance default to 0.0. The other wallets are nullable with no numeric
 * default, so callers must tell absent from zero.
 */
data class Wallets(
    val mainWallet: Double = 0.0,
    val aepsBalance: Double = 0.0,
    val rewardWallet: Double? = null,
    val commissionWallet: Double? = null,
    val ccWallet: Double? = null,
    val outletid: String? = null
)
