/*
 * Display-ready values built by NachDetailsViewModelState.toUiState. Title, subtitle and comment
 * are null whenever no document view data is set.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.DownloadState

data class NachDetailsUIState(
    val isLoading: Boolean,
    val title: String?,
    val subtitle: String?,
    val comment: String?,
    val nachFormList: List<NachFormItem>,
    val isBtnEnabled: Boolean,
    val snackbarType: DownloadState?
)
