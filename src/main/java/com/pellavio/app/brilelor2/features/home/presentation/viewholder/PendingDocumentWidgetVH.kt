/*
 * Draws a full-width home-screen banner asking the user to upload pending KYC documents, with a
 * button that calls onClick. A Box draws its children in order, so the two background images sit
 * beneath the column of text and button. The second image is pinned to the centre of the trailing
 * edge. The accent colour fills both the box background and the button. The button also gets the
 * outlined modifier with outlineStyle(), the accent colour and the corner radius.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.accentColor
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.d2
import com.pellavio.app.brilelor2.compose.ui.theme.h6
import com.pellavio.app.brilelor2.compose.ui.theme.outlineStyle
import com.pellavio.app.brilelor2.compose.ui.theme.styleBaseColor
import com.pellavio.app.brilelor2.compose.utils.outlined

@Composable
fun PendingDocumentWidgetVH(
    onClick: () -> Unit,
    ) {
    // The Box wraps its height to its tallest child, so either the banner image or the text
    // column, whichever is taller, sets the widget's height.
    Box(
        modifier = Modifier
            .background(accentColor)
            .fillMaxWidth()
    ) {
        Image(
            painter = painterResource(id = DrawableIds.pd_back_banner),
            contentDescription = null
        )
        Image(
            painter = painterResource(id = DrawableIds.ic_bg_pd_widget),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd)
        )
        Column(
            modifier = Modifier.padding(horizontal = appDimens().widgetPadding, vertical = appDimens().innerPadding),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // The explicit color argument takes precedence over the colour set in the style, so
            // this text and the next one render in accentColor, not styleBaseColor.
            Text(
                text = stringResource(AppStringResources.onboarding_document_pending),
                style = d2(styleBaseColor),
                color = accentColor,
            )

            Text(
                text = stringResource(AppStringResources.for_a_smooth_business_process_please_upload_your_kyc_documents),
                style = h6(color = styleBaseColor, fontSize = 20.sp),
                color = accentColor,
                modifier = Modifier.padding(top = appDimens().subtitleTopPadding)
            )
            // The inner label sets no colour of its own, so it takes the default content colour
            // that buttonColors derives for the accentColor background.
            Button(
                modifier = Modifier
                    .padding(top = appDimens().buttonTopPadding)
                    .outlined(outlineStyle(), accentColor, appDimens().cornerRadius),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = accentColor
                ),
                contentPadding = PaddingValues(
                    horizontal = appDimens().cornerRadius,
                    vertical = appDimens().buttonVerticalPadding
                ),
                onClick = { onClick() },
            ) {
                Text(
                    text = stringResource(AppStringResources.upload_now)
                )
            }

        }
    }
}
