package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.material.ModalBottomSheetValue

// Rejects every state change the sheet requests on its own (e.g. swipe to dismiss).
internal val confirmValueChange: (ModalBottomSheetValue) -> Boolean = {
    false
}
