package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

/**
 * Fill and content colour are both set to the same colour. Keep the two in step when changing this
 * button's colour.
 */
@Composable
fun RejectOrderButton(onClick: () -> Unit) {
    SolidButton(
        stringResource(AppStringResources.order_reject_karein),
        onClick,
        contentColor = AppColors.getColorCC293F(),
        backgroundColor = AppColors.getColorCC293F()
    )
}
