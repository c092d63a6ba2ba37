/*
 * Holds the IP form's view model state, with a default for every field, and turns it into
 * IPFormUiState for the screen. Updates are made with copy, and toUiState builds a new object from
 * the current values.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

import com.pellavio.app.brilelor2.belvira.presentation.models.DocumentProofTypeViewData

/**
 * The defaults describe an empty form that is not loading: blank strings, no bottom sheet, an
 * empty proof list, farmerId 0, and a null status and error.
 */
data class IPFormViewModelState(
    val isLoading: Boolean = false,
    val name: String = "",
    val number: String = "",
    val selectedId: String = "",
    val bottomSheetData: BottomSheetData? = null,
    val idProofsList: List<DocumentProofTypeViewData> = emptyList(),
    val farmerId: Long = 0L,
    val verificationStatus: String? = null,
    val errorMessage: String? = null,
    val farmerAuthId: String = "",
) {
    /**
     * Passes all ten fields through unchanged. A field added here must also be added to
     * IPFormUiState and to this call.
     */
    fun toUiState(): IPFormUiState {
        return IPFormUiState(
            isLoading = isLoading,
            name = name,
            number = number,
            selectedId = selectedId,
            idProofsList = idProofsList,
            bottomSheetData = bottomSheetData,
            farmerId = farmerId,
            verificationStatus = verificationStatus,
            errorMessage = errorMessage,
            farmerAuthId = farmerAuthId,
        )
    }
}
