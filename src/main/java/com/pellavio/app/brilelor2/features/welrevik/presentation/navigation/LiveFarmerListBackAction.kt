/*
 * Back handler for the live farmer list: pops one back-stack entry and discards the Boolean
 * result.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController

internal class LiveFarmerListBackAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
