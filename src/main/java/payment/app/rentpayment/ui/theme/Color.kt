/*
 * Declares one opaque light grey Compose color as a top-level value.
 */
package payment.app.rentpayment.ui.theme

import androidx.compose.ui.graphics.Color

val greyBg = Color(0xFFF0F1F4)
