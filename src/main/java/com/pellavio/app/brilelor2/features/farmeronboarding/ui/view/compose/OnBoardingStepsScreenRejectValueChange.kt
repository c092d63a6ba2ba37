package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

// The sheet state refuses every value change requested by the sheet itself.
@OptIn(ExperimentalMaterialApi::class)
internal fun rejectValueChange(it: ModalBottomSheetValue): Boolean = false
