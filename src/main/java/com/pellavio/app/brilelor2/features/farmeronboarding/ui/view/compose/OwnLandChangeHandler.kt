/*
 * onChangeOwnLand2 passes the own-land text unchanged to the view model's onOwnLandAreaChange,
 * with no parsing done here.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel

internal class OwnLandChangeHandler(
    private val viewModel: LandDetailViewModel,
) {

    fun onChangeOwnLand2(it: String) {
        viewModel.onOwnLandAreaChange(it)
    }

}
