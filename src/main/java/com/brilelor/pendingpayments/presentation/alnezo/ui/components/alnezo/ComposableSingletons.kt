package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.brilelor.pendingpayments.R

/** Close icon content used by KnowWhyBottomSheet. */
internal val closeSheetIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_close_sheet),
        contentDescription = "",
    )
}
