/*
 * Keeps two shared composable lambdas for the farmer location screen on one object. One is a pin
 * code field label; the other is a dropdown trailing icon whose expanded flag is fixed at false,
 * so it always draws collapsed.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletons_FarmerLocationScreenKt {
    // Pin code field label.
    val pinCodeLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.pin_code))
    }

    // Collapsed dropdown arrow.
    @OptIn(ExperimentalMaterialApi::class)
    val dropdownTrailingIcon: @Composable () -> Unit = {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = false)
    }
}
