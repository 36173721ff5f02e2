package com.payment.equatepe.ui.subscription.model

/** A subscription plan as the plan list answers it. */
data class Plan(val id: Int, val amount: Int, val type: String, val plan: String?, val feature: ArrayList<Feature>)

/**
 * Each entry wraps one feature line; its text may be null.
 */
data class Feature(val feature: String?)

/** One feature of the customer's lifetime plan. */
data class CustomerSubPlanModel(val feature: String?)
