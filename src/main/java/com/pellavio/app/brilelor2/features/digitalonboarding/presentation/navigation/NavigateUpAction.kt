/*
 * Reusable no-argument callback that pops the current destination through navigateUp.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.navigation.NavController

internal class NavigateUpAction(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }
}
