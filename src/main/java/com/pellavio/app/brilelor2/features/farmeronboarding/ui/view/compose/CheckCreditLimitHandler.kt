/*
 * Holds a LandDetailViewModel so that checkCreditLimit2 can be passed around as a callback that
 * triggers its checkCreditLimit.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel

internal class CheckCreditLimitHandler(
    private val viewModel: LandDetailViewModel,
) {

    fun checkCreditLimit2() {
        viewModel.checkCreditLimit()
    }

}
