/*
 * Holds the virtual account options data and turns it into VirtualAccountOptionsUiState, copying
 * every field as it is except the amount, which becomes formatted text.
 */
package app.virtualaccount

import app.format.formatRupee
import app.resources.strings.StringIds

data class VirtualAccountOptionsViewModelState(
    val outStandingAmount: Float?,
    val isLoading: Boolean = false,
    val pendingPayments: String = "",
    val isFinancedDc: Boolean = false,
    val headerMsg: Int = StringIds.do_not_share_with_other_dehaatis
) {
    /**
     * The Float goes to formatRupee as text: 1500f arrives as "1500.0", and a null amount arrives
     * as "null".
     */
    fun toUiState(): VirtualAccountOptionsUiState {
        return VirtualAccountOptionsUiState(
            isLoading = isLoading,
            totalOutStanding = formatRupee(outStandingAmount.toString()),
            pendingPayments = pendingPayments,
            headerMsg = headerMsg
        )
    }
}
