/*
 * State for the reject-farmer flow, whose defaults describe an empty, idle screen and which is
 * copied field by field into RejectFarmerUIState.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class RejectFarmerVMState(
    val isLoading: Boolean = false,
    val farmerName: String = "",
    val reasonsList: List<String> = emptyList(),
    val selectedIndex: Int = -1
) {
    /**
     * The default selectedIndex of -1 points at no entry of reasonsList and is copied unchanged,
     * so callers must check it before indexing.
     */
    fun toRejectFarmerUIState(): RejectFarmerUIState {
        return RejectFarmerUIState(
            isLoading = isLoading,
            farmerName = farmerName,
            reasonsList = reasonsList,
            selectedIndex = selectedIndex
        )
    }
}
