package com.payment.equatepe.model

/** An affiliate department with its categories, as the department list answers it. */
data class AFDepartment(val id: String? = null, val label: String? = null, val categoryList: List<CategoryListItem>? = null)

/**
 * One category of a department. The affiliate tab appends img to a fixed image host to build the
 * icon's address.
 */
data class CategoryListItem(val id: String? = null, val label: String? = null, val img: String? = null)

/** A customer an affiliate sale was submitted for. */
data class AFFCustomer(val id: String? = null, val name: String? = null, val mobile: String? = null, val status: String? = null)

/** A product of an affiliate category. */
data class AFProduct(val id: String? = null, val name: String? = null, val img: String? = null)
