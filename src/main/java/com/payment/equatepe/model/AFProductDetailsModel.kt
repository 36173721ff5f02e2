package com.payment.equatepe.model

/** An affiliate product's details: its attribute lists, share text and media. */
data class AFProductDetailsModel(
    val shareContent: String?, val link: String?,
    val benefits: List<GoalBenefitsItem>?, val goals: List<GoalBenefitsItem>?, val audiences: List<GoalBenefitsItem>?,
    val instructions: List<GoalBenefitsItem>?, val terms: List<GoalBenefitsItem>?,
    val images: List<GoalBenefitsItem>?, val videos: List<GoalBenefitsItem>?, val banners: List<GoalBenefitsItem>?
)

/**
 * One entry of any of the product details' lists. Both fields are nullable, so either may be
 * absent.
 */
data class GoalBenefitsItem(val url: String?, val name: String?)

/** One titled section of the details, each line led by [prefix]. */
data class AFProductDetailsAttributes(val title: String, val prefix: String, val attributeList: List<GoalBenefitsItem>?)
