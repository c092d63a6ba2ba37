/*
 * Read-only screen state for rejecting a farmer, produced from RejectFarmerVMState.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class RejectFarmerUIState(
    val isLoading: Boolean,
    val farmerName: String,
    val reasonsList: List<String>,
    val selectedIndex: Int
)
