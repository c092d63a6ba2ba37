package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solrotec.presentation.R

/** List item showing the "your booking" section title with empty trailing content. */
internal val yourBookingTitleItem: @Composable LazyItemScope.() -> Unit = {
    ContainerTitle(title = stringResource(R.string.your_booking)) { }
}
