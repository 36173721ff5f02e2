/*
 * The weights PoppinText maps onto FontWeight; REGULAR keeps the style's own weight.
 */
package payment.app.common.cmodel.local

enum class TextWeight { REGULAR, MEDIUM, SEMI_BOLD, BOLD }
