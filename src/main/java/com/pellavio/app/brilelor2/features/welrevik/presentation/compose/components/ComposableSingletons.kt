/*
 * Holds fixed composable content as lambda fields of nested objects. Each nested object is created
 * on its first access, so every lambda is built once and the same instance is shared by all
 * callers. The content covers back-arrow icons for two app bars, the approve and reject labels,
 * and an info tooltip row. Lambdas with a RowScope receiver must be invoked inside a row scope,
 * while the others take no receiver. None of them keep state, so reuse across screens is harmless.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.infoTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp

object ComposableSingletons {

    object FarmerListAppBarKt {
        /**
         * Icon content with no receiver; its "Back" description is a literal string, not a string
         * resource.
         */
        val lambda1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(DrawableIds.ic_back),
                contentDescription = "Back"
            )
        }
    }

    object DCAuthApplicationItemKt {
        /**
         * Approve label in white semi-bold 16sp, padded on both sides by the theme's button text
         * padding.
         */
        val lambda1: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(AppStringResources.approve),
                modifier = Modifier.padding(horizontal = appDimens().buttonTextHorizontalPadding),
                style = textSemiBold16sp(Color.White)
            )
        }

        /**
         * Reject label uses 14sp text in the reject color with no extra padding.
         */
        val lambda2: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(AppStringResources.reject_dc_auth),
                style = textSemiBold14Sp(AppColors.rejectTextColor)
            )
        }
    }

    object PendingFarmerListContentKt {
        // Tooltip content: info icon followed by the pending farmer list hint.
        val lambda1: @Composable RowScope.() -> Unit = {
            Row(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(appDimens().tooltipPadding)
            ) {
                // Decorative image, so its null contentDescription leaves it out of accessibility
                // reading.
                Image(
                    painter = painterResource(DrawableIds.ic_bg_yellow_info),
                    contentDescription = null
                )
                // The start padding spaces the hint away from the icon; weight(1f) on the inner
                // Row lets the tooltip fill the parent row's free width.
                Text(
                    text = stringResource(AppStringResources.pending_farmer_list_tooltip),
                    modifier = Modifier.padding(start = appDimens().tooltipTextStartPadding),
                    style = infoTextStyle(AppColors.tooltipTextColor)
                )
            }
        }
    }

    object SearchFarmerListAppBarKt {
        /**
         * Same back icon as the farmer list app bar, held as a separate instance for this app bar.
         */
        val lambda1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(DrawableIds.ic_back),
                contentDescription = "Back"
            )
        }
    }
}
