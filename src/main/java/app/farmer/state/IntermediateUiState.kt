/*
 * Holds the values the intermediate screen shows; IntermediateVmState.toUiState builds it by
 * copying each field in order.
 */
package app.farmer.state

data class IntermediateUiState(
    val expiryTime: String,
    val upiId: String,
    val date: String,
    val hour: String,
    val min: String,
    val sec: String,
    val showIntermediateScreen: Boolean,
    val isRequestExpired: Boolean,
    val retryMsg: Int,
) {
    /**
     * The printed prefix differs from the class name, so logs show APIntermediateUIState, not
     * IntermediateUiState.
     */
    override fun toString(): String {
       return "APIntermediateUIState(expiryTime=$expiryTime, upiId=$upiId, date=$date, hour=$hour, min=$min, sec=$sec, " +
                   "showIntermediateScreen=$showIntermediateScreen, isRequestExpired=$isRequestExpired, retryMsg=$retryMsg)"
    }
}
