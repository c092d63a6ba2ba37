/*
 * Holds the same nine fields as IntermediateUiState, with defaults so a blank state needs no
 * arguments, and turns into the UI type by copying each field across.
 */
package app.farmer.state

data class IntermediateVmState(
    val expiryTime: String = "",
    val upiId: String = "",
    val date: String = "",
    val hour: String = "",
    val min: String = "",
    val sec: String = "",
    val showIntermediateScreen: Boolean = false,
    val isRequestExpired: Boolean = false,
    val retryMsg: Int = -1
) {
    /**
     * The arguments are positional, so reordering the UI constructor's six String parameters would
     * silently swap their values.
     */
    fun toUiState(): IntermediateUiState {
        return IntermediateUiState(
            expiryTime,
            upiId,
            date,
            hour,
            min,
            sec,
            showIntermediateScreen,
            isRequestExpired,
            retryMsg
        )
    }

    override fun toString(): String {
        return "APIntermediateVMState(expiryTime=$expiryTime, upiId=$upiId, date=$date, hour=$hour, min=$min, sec=$sec, " +
                    "showIntermediateScreen=$showIntermediateScreen, isRequestExpired=$isRequestExpired, retryMsg=$retryMsg)"
    }
}
