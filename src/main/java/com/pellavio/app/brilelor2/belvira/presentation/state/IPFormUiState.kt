/*
 * Holds the form screen state: entered name and number, a selected ID with the proof types to pick
 * from, an optional bottom sheet and nullable status or error text; no field has a default.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

import com.pellavio.app.brilelor2.belvira.presentation.models.DocumentProofTypeViewData

data class IPFormUiState(
    val isLoading: Boolean,
    val name: String,
    val number: String,
    val selectedId: String,
    val idProofsList: List<DocumentProofTypeViewData>,
    val bottomSheetData: BottomSheetData?,
    val farmerId: Long,
    val verificationStatus: String?,
    val errorMessage: String?,
    val farmerAuthId: String
)
