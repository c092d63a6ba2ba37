/*
 * onChangeRentedLand2 passes the rented-land text unchanged to the view model's
 * onRentedLandAreaChange, with no parsing done here.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel

internal class RentedLandChangeHandler(
    private val viewModel: LandDetailViewModel,
) {

    fun onChangeRentedLand2(it: String) {
        viewModel.onRentedLandAreaChange(it)

    }

}
