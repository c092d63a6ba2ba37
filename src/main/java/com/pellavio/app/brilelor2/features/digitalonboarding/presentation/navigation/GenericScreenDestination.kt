package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.onboarding.ScreenRoute
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.GenericScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GenericViewModel

/**
 * The generic document destination. The activity-level arguments bundle goes to the view model,
 * not this destination's route arguments; back leaves the flow when this screen is where it
 * started.
 */
@Composable
fun GenericScreenDestination(
    getArguments: Bundle?,
    navController: NavController,
    startDestination: String,
    finish: () -> Unit,
) {
    val viewModel = hiltViewModel<GenericViewModel>().apply {
        this.setArgument(getArguments)
    }
    GenericScreen(
        navigateBack = {
            if (startDestination == ScreenRoute.GenericScreen.screen)
                finish()
            else
                navController.popBackStack()
        }, navController = navController, viewModel = viewModel
    )
}
