/*
 * Answers false for every ModalBottomSheetValue, so when used as a sheet state-change check it
 * vetoes every transition and keeps the sheet where it is.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterialApi::class)
internal object SheetChangeRejector : Lambda<Boolean>(1), Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(modalBottomSheetValue: ModalBottomSheetValue): Boolean = false
}
