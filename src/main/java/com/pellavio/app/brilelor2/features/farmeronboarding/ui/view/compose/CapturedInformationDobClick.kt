/*
 * No-argument click handler that calls showDatePicker with the yyyy-MM-dd pattern and routes the
 * chosen date to the supplied onDobSelect callback.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.showDatePicker

internal class CapturedInformationDobClick(
    private val context: Context,
    private val onDobSelect: (String, Long) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        showDatePicker(null, context, "yyyy-MM-dd", onDateSelected = onDobSelect)
    }
}
