@file:JvmName("RentTxnReportKt")

package com.payment.equatepe.ui.report

fun maskCardNumber(cardNumber: String): String {
    val length = cardNumber.length

    // Strings shorter than four characters come back unchanged, with no mask.
    val last4 = cardNumber.takeLast(4)

    // mask every character except the last four
    val maskedPart = "*".repeat((length - 4).coerceAtLeast(0))

    return maskedPart + last4
}
