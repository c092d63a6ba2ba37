package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel

/**
 * Done handler for the repayment success screen. It refreshes data first and only then navigates
 * to the Frd flow.
 */
internal class RepaymentSuccessDoneAction(
    private val repaymentFarmerListViewModel: RepaymentFarmerListViewModel,
    private val navController: NavController
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // Both refreshes are requested before leaving. The failure handler skips them.
        repaymentFarmerListViewModel.invalidateAllPagingSources()
        repaymentFarmerListViewModel.getRepaymentDetail()
        navController.navigateToFrdFlow()
    }
}
