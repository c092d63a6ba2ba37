/*
 * Holds license screen data with empty defaults; toUiState passes its five fields by position, so
 * their order must match the LicenseDetailsUIState constructor.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class LicenseDetailsViewModelState(
    val isLoading: Boolean = false,
    val title: String = "",
    val subtitle: String? = null,
    val selectedLicense: DocumentViewData? = null,
    val licenseList: List<DocumentViewData> = emptyList()
) {
    fun toUiState() = LicenseDetailsUIState(
        isLoading,
        title,
        subtitle,
        selectedLicense,
        licenseList
    )
}
