package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController

/**
 * Pops the reject farmer screen from the stack.
 */
internal class RejectFarmerBack(
    private val navController: NavController
) : () -> Unit {

    override operator fun invoke() {
        // Pops only the reject screen, without publishing any result.
        navController.popBackStack()
    }
}
