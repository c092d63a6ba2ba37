/*
 * Describes one selectable payment mode with its entered amount and selection flag.
 */
package app.payment.model

data class PaymentModes(val id: Long, val displayName: String, var amount: String = "", private var isSelected: Boolean = false, val imageUrl: String? = null)
