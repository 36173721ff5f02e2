/*
 * Converts a date string between patterns, detecting its input pattern through DateTimeUtils.
 */
@file:JvmName("DateTimeUtilsKt")

package payment.app.common.cutils

import java.text.SimpleDateFormat

fun String.formatDateTime(dateFormat: SimpleDateFormat): String {
    val format = DateTimeUtils.getDateTimeFormat(this)

    Print.log("convertDateTimeFormat inputFormat ${format?.toPattern()} outFormat ${dateFormat.toPattern()}")

    // Input that fits no format is parsed with GLOBAL_DATE_FORMAT, which throws ParseException
    // unless the string's prefix fits it.
    return dateFormat.format(format?.parse(this)!!)
}
