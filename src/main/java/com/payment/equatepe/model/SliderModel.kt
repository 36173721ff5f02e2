/*
 * Pairs an id with a string value; both are required and non-null.
 */
package com.payment.equatepe.model

data class SliderModel(val id: String, val value: String)
