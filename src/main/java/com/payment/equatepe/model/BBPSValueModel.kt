package com.payment.equatepe.model

/** One customer parameter of a biller, with the value typed or picked for it. */
data class BBPSValueModel(
    val name: String,
    val isDropdown: Boolean = false,
    val dropdownValues: List<String> = listOf(),
    val minLength: Int = 0,
    val maxLength: Int = 0
) {
    /**
     * It is declared in the body, so equals, hashCode and copy all ignore it.
     */
    var value: String = ""
}
