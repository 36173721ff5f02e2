/*
 * Declares a top-level function that takes a token string and returns without using it.
 */
package com.payment.equatepe.network

fun apiCallUpdateFcmToken(fcmToken: String) {
}
