package com.payment.equatepe.ui.payout

/** The beneficiary list of a remitter: ActivityCCBenList pays both payout types (by its "type" extra). */
typealias ActivityBenList = com.payment.equatepe.ui.ccsettlement.ActivityCCBenList
