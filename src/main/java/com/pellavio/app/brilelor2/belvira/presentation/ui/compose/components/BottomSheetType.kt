package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

/**
 * Which content the KYC form's bottom sheet shows: a proof's sample photo, or the details to
 * confirm before submitting.
 */
enum class BottomSheetType {
    ViewSample,
    ConfirmDetails,
}
