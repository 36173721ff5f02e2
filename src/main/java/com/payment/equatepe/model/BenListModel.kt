package com.payment.equatepe.model

/** A remitter and the beneficiaries the server holds for it. */
data class BenListModel(
    val mobile: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val beneList: List<BeneListItem>? = null
)

/**
 * One beneficiary of the remitter. First and last name are kept as separate fields, as they are
 * for the remitter.
 */
data class BeneListItem(
    val id: String? = null,
    val beneFName: String? = null,
    val beneLName: String? = null,
    val beneMobile: String? = null,
    val bankName: String? = null,
    val beneAccountNo: String? = null,
    val beneIfsc: String? = null
)
