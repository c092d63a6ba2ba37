/*
 * Wraps onboarding screens in a Material Scaffold with a fixed title bar. It places a
 * FarmerNameNumberWithProgress header above each screen's own content. Callers pass farmerInfo and
 * completePercentage, which go straight to that header, along with an optional bottom bar and back
 * action.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component

import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

/**
 * When no scaffoldState is passed, a new one is remembered in this composition. Callers that need
 * to reach the state, for example to show a snackbar, must supply their own.
 */
@Composable
fun OnBoardingScaffold(
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    farmerInfo: FarmerInfo? = null,
    completePercentage: Float = 0f,
    bottomBar: @Composable () -> Unit = {},
    onBackPress: () -> Unit = {},
    content: @Composable () -> Unit
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(
                title = stringResource(id = AppStringResources.credit_onboarding),
                onBackPress = { onBackPress() },
                appBarColor = AppColors.getPrimary80Color(),
                titleStyle = textSemiBold18Sp(color = Color.White),
                iconTint = Color.White
            )
        },
        backgroundColor = AppColors.getNeutral10Color(),
        bottomBar = bottomBar,
        content = {
            Column(modifier = Modifier.padding(paddingValues = it)) {
                // The header and content share a Column padded by the Scaffold's inner padding,
                // which keeps both clear of the top and bottom bars.
                FarmerNameNumberWithProgress(
                    farmerInfo = farmerInfo,
                    completePercentage = completePercentage
                )
                // content comes after the header in the same Column, so it always stacks directly
                // below it.
                content()
            }
        }
    )
}
