/*
 * Adapts the view model to a two-argument date callback, forwarding both the formatted date string
 * and its millisecond value to setDob.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

internal class AadhaarDobSelectHandler(
    private val viewModel: AadhaarDetailViewModel,
) : Function2<String, Long, Unit> {
    override fun invoke(dob: String, dobMillis: Long) {
        viewModel.setDob(dob, dobMillis)
    }
}
