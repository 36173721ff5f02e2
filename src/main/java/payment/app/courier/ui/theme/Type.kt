/*
 * The default Material 3 type scale, unchanged, exposed as the value Typography.
 */
package payment.app.courier.ui.theme

import androidx.compose.material3.Typography

val Typography = Typography()
