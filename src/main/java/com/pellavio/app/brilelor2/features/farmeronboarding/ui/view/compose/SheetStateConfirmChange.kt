/*
 * Singleton confirm-change check for modal bottom sheet values: it returns false for every value,
 * whatever the sheet would change to.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.material.ModalBottomSheetValue
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming")
internal object SheetStateConfirmChange : Lambda<Boolean>(1),
    Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(modalBottomSheetValue: ModalBottomSheetValue): Boolean = false
}
