/*
 * No-argument back callback for the web view screen, delegating to navigateUp.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.navigation.NavController

internal class WebViewNavigateUpAction(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }
}
