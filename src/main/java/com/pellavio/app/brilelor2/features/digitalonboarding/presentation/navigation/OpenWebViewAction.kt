/*
 * Callback that takes a URL. It first navigates up from the current destination, then hands the
 * URL and the stored context to AppUtils.openUrl.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import android.content.Context

import androidx.navigation.NavController

import com.pellavio.app.brilelor2.utilities.AppUtils

internal class OpenWebViewAction(
    private val navController: NavController,
    private val context: Context
) : (String) -> Unit {

    override fun invoke(url: String) {
        navController.navigateUp()
        AppUtils.openUrl(url, context)
    }
}
