/*
 * Holds the NACH details view-model state and flattens it into NachDetailsUIState. The loading
 * flag, item list and snackbar type pass through unchanged. Title, subtitle and comment are read
 * from the optional document view data.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.DownloadState

data class NachDetailsViewModelState(
    val isLoading: Boolean = false,
    val documentViewData: DocumentViewData? = null,
    val nachFormList: List<NachFormItem> = listOf(),
    val snackbarType: DownloadState? = null
) {

    fun toUiState(): NachDetailsUIState {
        // Enabled once at least one item is selected, so an empty list gives false.
        val isBtnEnabled = nachFormList.any { it.isSelected }

        return NachDetailsUIState(
            isLoading = isLoading,
            nachFormList = nachFormList,
            isBtnEnabled = isBtnEnabled,
            title = documentViewData?.title,
            subtitle = documentViewData?.subtitle,
            snackbarType = snackbarType,
            comment = documentViewData?.comment,
        )
    }
}
