/*
 * Holds the display values for one application screen: title text, visibility and colour, side
 * line colour, button visibility, credit limit, application ID and user details.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

import androidx.compose.ui.graphics.Color

/**
 * updateApplicationStatus defaults to null and isLoading to false, so callers may leave both out
 * when building the screen.
 */
data class DCAuthApplicationViewData(
    val showTitle: Boolean,
    val title: String,
    val subtitleLabel: Int,
    val subtitle: String,
    val titleColor: Color,
    val sideLineColor: Color,
    val showButtons: Boolean,
    val recommendedCreditLimit: String,
    val applicationId: String,
    val user: UserViewData,
    val updateApplicationStatus: String? = null,
    val isLoading: Boolean = false
)
