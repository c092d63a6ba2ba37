/*
 * Stores GST step data and derives the declaration text and a no-GST flag; toUiState passes stored
 * and derived values into GstDetailsUIState.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.brilelor.androidbase.helper.isTrue

data class GstDetailsViewModelState(
    val isLoading: Boolean = false,
    val documentViewData: DocumentViewData? = null,
    val gstStatusMap: Map<String, String> = emptyMap(),
    val gstDeclarationMap: Map<String, String> = emptyMap(),
    val selectedGSTStatus: String = "",
    val metadata: Map<String, Any?> = emptyMap(),
    val isConsentChecked: Boolean = false
) {
    /**
     * Keyed by "DEFAULT" when no GST is linked, else by the selected status; an absent key gives
     * an empty string.
     */
    val gstDeclaration: String
        get() = gstDeclarationMap[
            if (isNoGstLinked) "DEFAULT" else selectedGSTStatus
        ].orEmpty()
    /**
     * Any field with inputs makes this false; an empty field list makes all return true.
     */
    val isNoGstLinked get() = documentViewData?.fields?.all { it.inputs.isEmpty() }.isTrue()

    fun toUiState() = GstDetailsUIState(
        isLoading = isLoading,
        documentViewData = documentViewData,
        gstStatusMap = gstStatusMap,
        gstDeclarationMap = gstDeclarationMap,
        selectedGSTStatus = selectedGSTStatus,
        metadata = metadata,
        isConsentChecked = isConsentChecked,
        gstDeclaration = gstDeclaration,
        isNoGstLinked = isNoGstLinked
    )
}
