package payment.app.rentpayment.utils

import com.app.rentpayment.R

/** The mark of a card network (as the server names it), a plain card for any other. */
fun getCreditCardImg(network: String): Int = when (network.lowercase()) {
    "visa" -> R.drawable.ic_visa
    "mastercard", "master" -> R.drawable.ic_mastercard
    "rupay" -> R.drawable.ic_rupay
    else -> R.drawable.ic_card
}
