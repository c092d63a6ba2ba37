/*
 * Display-ready values for the virtual account screen, where headerMsg holds a string resource id.
 */
package app.virtualaccount

data class VirtualAccountOptionsUiState(
    val isLoading: Boolean,
    val totalOutStanding: String,
    val pendingPayments: String,
    val headerMsg: Int
)
