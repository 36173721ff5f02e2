package com.payment.equatepe.ui.fragment

/**
 * Argument key under which the fragment receives its position value.
 */
private const val ARG_PARAM1 = "position"
