package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solrotec.presentation.R

/** Navigation icon of the top bar. */
internal val backButtonIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_top_back_black),
        contentDescription = "back button",
    )
}
