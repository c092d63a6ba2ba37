/*
 * Describes which bottom sheet to show and its content; every field has a default, so a bare
 * instance has no sheet type and an empty card type.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.BottomSheetType

data class BottomSheetData(
    val bottomSheetType: BottomSheetType? = null,
    val cardType: String = "",
    val sampleUrl: String? = null,
    val confirmDetailsData: ConfirmDetailsData? = null
)
