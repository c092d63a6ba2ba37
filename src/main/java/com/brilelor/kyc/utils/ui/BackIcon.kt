package com.brilelor.kyc.utils.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.kyc.R

/**
 * The back arrow of a kyc screen without an app bar; a tap goes back as the system back does.
 * Nothing is drawn while isVisible is false.
 */
@Composable
fun BackIcon(isVisible: Boolean) {
    if (!isVisible) return
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    IconButton(onClick = { backDispatcher?.onBackPressed() }) {
        Icon(
            painter = painterResource(id = R.drawable.kyc_back),
            contentDescription = stringResource(R.string.back),
            tint = Color.Black
        )
    }
}
