package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController

/**
 * Pops the search screen from the back press handler.
 */
internal class SearchFarmerListBack(
    private val navController: NavController
) : () -> Unit {

    override operator fun invoke() {
        // Leaves search by popping one entry, whatever the flow type.
        navController.popBackStack()
    }
}
