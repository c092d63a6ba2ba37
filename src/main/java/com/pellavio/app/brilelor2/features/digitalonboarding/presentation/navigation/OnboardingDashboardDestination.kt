package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.brilelor.autopay.presentation.activity.AutoPayActivity
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.OnboardingDashboardScreen

/**
 * The onboarding dashboard destination. Back from the dashboard opens the home activity and
 * finishes this flow; auto pay opens as a separate activity on top.
 */
@Composable
fun OnboardingDashboardDestination(navController: NavController, finish: () -> Unit) {
    val context = LocalContext.current
    // If no activity is found in the context, nothing happens.
    val onNavigateToHomeScreen: () -> Unit = {
        context.getActivity()?.apply {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
    val navigateToAutoPay: () -> Unit = {
        context.getActivity()?.apply {
            startActivity(Intent(this, AutoPayActivity::class.java))
        }
    }
    OnboardingDashboardScreen(
        navController = navController,
        onNavigateToHomeScreen = onNavigateToHomeScreen,
        navigateToAutoPay = navigateToAutoPay,
    )
}
