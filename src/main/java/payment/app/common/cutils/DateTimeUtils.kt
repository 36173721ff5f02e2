/*
 * Keeps shared English-locale SimpleDateFormat instances, detects which of them a date string is
 * written in, and gives the current time as text. getDateTimeFormat tries the formats in a fixed
 * order through isValidDateFormat, which accepts one only if parsing the string and formatting the
 * result yields identical text. The first match wins, so branch order settles strings that fit
 * several patterns. Every caller shares these format objects, and all of them parse and format in
 * the default time zone.
 */
package payment.app.common.cutils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Suppresses Android lint's ConstantLocale check for every declaration in the object.
 */
@SuppressLint("ConstantLocale")
object DateTimeUtils {

    /**
     * Each field holds one SimpleDateFormat fixed to Locale.ENGLISH, so month names, day names and
     * AM/PM parse the same way on any device.
     */
    val SIMPLE_DT_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val GLOBAL_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val GLOBAL_DATE_FORMAT2 = SimpleDateFormat("dd-MMM-yyyy hh:mm:aa", Locale.ENGLISH)
    val GLOBAL_DATE_FORMAT3 = SimpleDateFormat("dd-MMM-yyyy hh:mm aa", Locale.ENGLISH)
    val API_DATE_FORMAT = SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH)
    val SHOW_TIME_FORMAT2 = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)

    val SHOWING_DATE_FORMAT = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    val SHOWING_DATE_FORMAT1 = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)
    val STATEMENT_HEADER_SHOWING_DATE_FORMAT = SimpleDateFormat("dd MMM", Locale.ENGLISH)

    val SHOWING_DATE_FORMAT2 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
    val SHOWING_DATE_FORMAT3 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    val SHOWING_DATE_FORMAT4 = SimpleDateFormat("dd MMM, yyyy | hh:mm aa", Locale.ENGLISH)
    val SHOWING_DATE_FORMAT5 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

    val COMMON_DATE_FORMAT = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    val COMMON_DATE_FORMAT2 = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
    val COMMON_DATE_FORMAT3 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    val COMMON_DATE_FORMAT4 = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSSSSS", Locale.ENGLISH)
    val COMMON_DATE_FORMAT5 = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    val COMMON_DATE_FORMAT6 = SimpleDateFormat("yyyy MMM dd", Locale.ENGLISH)
    val COMMON_DATE_FORMAT7 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    val DAY_FORMAT = SimpleDateFormat("EEEE, dd MMM yyyy", Locale.ENGLISH)
    val DAY_FORMAT2 = SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH)

    val DATE_TIME_FORMAT = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.ENGLISH)

    val ONLY_DATE_FORMAT = SimpleDateFormat("dd", Locale.ENGLISH)
    val ONLY_MONTH_FORMAT = SimpleDateFormat("MM", Locale.ENGLISH)
    val DATE_MONTH_FORMAT = SimpleDateFormat("dd MMM", Locale.ENGLISH)
    val ONLY_YEAR_FORMAT = SimpleDateFormat("yyyy", Locale.ENGLISH)

    // Returns the first format that round-trips the input; falls back to GLOBAL_DATE_FORMAT when none does.
    fun getDateTimeFormat(date: String): SimpleDateFormat? {
        return try {
            when {
                isValidDateFormat(SIMPLE_DT_FORMAT, date) -> SIMPLE_DT_FORMAT
                isValidDateFormat(GLOBAL_DATE_FORMAT, date) -> GLOBAL_DATE_FORMAT
                isValidDateFormat(COMMON_DATE_FORMAT2, date) -> COMMON_DATE_FORMAT2
                isValidDateFormat(GLOBAL_DATE_FORMAT2, date) -> GLOBAL_DATE_FORMAT2
                isValidDateFormat(GLOBAL_DATE_FORMAT3, date) -> GLOBAL_DATE_FORMAT3
                // Order decides ambiguous text: 05-03-2024 round-trips here as May 3 and so never
                // reaches the day-first SHOWING_DATE_FORMAT5.
                isValidDateFormat(API_DATE_FORMAT, date) -> API_DATE_FORMAT
                // A bare time such as 09:30 PM matches here, and the parsed Date falls on 1
                // January 1970.
                isValidDateFormat(SHOW_TIME_FORMAT2, date) -> SHOW_TIME_FORMAT2

                isValidDateFormat(SHOWING_DATE_FORMAT, date) -> SHOWING_DATE_FORMAT
                isValidDateFormat(SHOWING_DATE_FORMAT1, date) -> SHOWING_DATE_FORMAT1
                isValidDateFormat(STATEMENT_HEADER_SHOWING_DATE_FORMAT, date) -> STATEMENT_HEADER_SHOWING_DATE_FORMAT

                isValidDateFormat(SHOWING_DATE_FORMAT2, date) -> SHOWING_DATE_FORMAT2
                isValidDateFormat(SHOWING_DATE_FORMAT3, date) -> SHOWING_DATE_FORMAT3
                isValidDateFormat(SHOWING_DATE_FORMAT4, date) -> SHOWING_DATE_FORMAT4
                isValidDateFormat(SHOWING_DATE_FORMAT5, date) -> SHOWING_DATE_FORMAT5

                isValidDateFormat(COMMON_DATE_FORMAT, date) -> COMMON_DATE_FORMAT
                isValidDateFormat(COMMON_DATE_FORMAT3, date) -> COMMON_DATE_FORMAT3
                isValidDateFormat(COMMON_DATE_FORMAT4, date) -> COMMON_DATE_FORMAT4
                isValidDateFormat(COMMON_DATE_FORMAT5, date) -> COMMON_DATE_FORMAT5

                isValidDateFormat(DAY_FORMAT, date) -> DAY_FORMAT
                isValidDateFormat(DATE_TIME_FORMAT, date) -> DATE_TIME_FORMAT

                // Any two-digit value from 01 to 31 is taken as a day here, before
                // ONLY_MONTH_FORMAT is tried.
                isValidDateFormat(ONLY_DATE_FORMAT, date) -> ONLY_DATE_FORMAT
                isValidDateFormat(ONLY_MONTH_FORMAT, date) -> ONLY_MONTH_FORMAT
                isValidDateFormat(DATE_MONTH_FORMAT, date) -> DATE_MONTH_FORMAT
                isValidDateFormat(ONLY_YEAR_FORMAT, date) -> ONLY_YEAR_FORMAT

                isValidDateFormat(COMMON_DATE_FORMAT6, date) -> COMMON_DATE_FORMAT6
                isValidDateFormat(COMMON_DATE_FORMAT7, date) -> COMMON_DATE_FORMAT7
                else -> GLOBAL_DATE_FORMAT
            }
        } catch (e: Exception) {
            // Only exceptions other than ParseException, which isValidDateFormat lets through, end
            // up here and give a null result.
            null
        }
    }

    /**
     * Checks that value is written exactly in sdf's pattern, not merely that sdf can parse it.
     */
    private fun isValidDateFormat(sdf: SimpleDateFormat, value: String): Boolean {
        var date: Date? = null
        try {
            // parse is lenient and stops at the first unused character, so a successful parse
            // alone does not prove the pattern.
            date = sdf.parse(value)
            // Round-trip check: 2024-02-30 10:00:00 parses under SIMPLE_DT_FORMAT to 1 March and
            // reformats as 2024-03-01 10:00:00, so it is rejected; trailing text or unpadded
            // fields fail the same way.
            if (value == sdf.format(date)) {
                return true
            }
        } catch (ex: ParseException) {
        }

        return false
    }

    fun getCurrentDateTime(): String {
        val date = Date()
        // Same pattern as SIMPLE_DT_FORMAT, but a new instance is built on each call with the
        // device's default locale, so the digits it writes follow that locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return simpleDateFormat.format(date)
    }

}
