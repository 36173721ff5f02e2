/*
 * Infix helpers emulate a ternary: (cond then a) otherwise b, where a null a also yields b.
 */
@file:JvmName("TernaryOperatorKt")

package payment.app.common.cutils

infix fun <T> T?.otherwise(falseBranch: T): T = this ?: falseBranch

infix fun <T> Boolean.then(trueBranch: T): T? = if (this) trueBranch else null
