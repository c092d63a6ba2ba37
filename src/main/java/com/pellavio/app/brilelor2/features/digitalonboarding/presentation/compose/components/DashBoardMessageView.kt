/*
 * Renders a status banner for the digital onboarding dashboard, chosen by a message type string.
 * DashBoardMessageView maps each known type to a preset view. Each preset fills the shared
 * DashBoardMessageBaseView layout with its own colors, image, title, subtitle and message text.
 * Three of the types also call a method on the view model's onboardingAnalysis. An unrecognised
 * type draws nothing.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.appTypography
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.error100Color
import com.pellavio.app.brilelor2.compose.ui.theme.error5Color
import com.pellavio.app.brilelor2.compose.ui.theme.messageShape
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80Color
import com.pellavio.app.brilelor2.compose.ui.theme.success110Color
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold20Sp
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.DigitalOnboardingDashboardViewModel

/**
 * Shared banner layout. With every parameter left at its default it shows the thank-you banner:
 * thumbs-up image, thank-you title and a review-wait message on success110Color.
 */
@Composable
fun DashBoardMessageBaseView(
    textColor: Color = neutral80Color,
    messageText: String = stringResource(AppStringResources.wait_3_4_days_to_review),
    animation: Int = DrawableIds.thumbsup,
    title: String = stringResource(AppStringResources.thank_you),
    subTitle: String? = null,
    backgroundColor: Color = success110Color,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // animation is a drawable id, and the image is always drawn at 100dp whatever its source
        // size.
        loadImage(uri = animation, modifier = Modifier.size(100.dp))

        Text(
            text = title,
            style = textSemiBold20Sp(color = textColor),
        )
        // The subtitle row appears only for a non-null, non-blank value. That makes toString below
        // a plain String? to String step that never sees null.
        if (subTitle.isNullOrBlank().isFalse()) {
            Text(
                text = subTitle.toString(),
                style = text14Sp(
                    color = textColor,
                    fontWeight = FontWeight.Normal,
                ).copy(fontFamily = appTypography.fontFamily)
            )
        }


        // A blank messageText drops the whole white box. For example, rejection or rectification
        // with the default empty reason shows only the image and title. The box text always uses
        // neutral80Color, not textColor.
        if (messageText.isNotBlank()) {
            // Modifier order matters here. The top 16dp padding comes before clip and background,
            // so the gap above stays the banner color. The final 12dp padding insets the text
            // inside the white shape.
            Text(
                text = messageText,
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                    )
                    .clip(messageShape)
                    .background(colorWhite)
                    .padding(
                        12.dp
                    ),
                style = text14Sp(color = neutral80Color).copy(fontFamily = appTypography.fontFamily),
            )
        }
    }
}

/**
 * Chooses the banner from dashboardMessageType. dashboardMessage is used only as the reason text
 * for the rejection and rectification types.
 */
@Composable
fun DashBoardMessageView(
    viewModel: DigitalOnboardingDashboardViewModel,
    dashboardMessageType: String,
    dashboardMessage: String = ""
) {
    // Matching is exact and case-sensitive. Any other string falls to the empty else branch, which
    // draws nothing and makes no view model call.
    when (dashboardMessageType) {
        "congratulations_phaseone" -> {
            // Keyed on dashboardMessageType, so the call runs when this branch first enters
            // composition and again only if the type changes. Plain recompositions do not repeat
            // it.
            LaunchedEffect(dashboardMessageType) { viewModel.onboardingAnalysis.onCompletedEKyc() }
            DashboardCongratulationsView()
        }

        "congratulations_phasetwo" -> {
            LaunchedEffect(dashboardMessageType) { viewModel.onboardingAnalysis.onCompletedPhaseTwo() }
            DashboardHurrayView()
        }

        "rejection" -> {
            // Rejection makes no view model call, and neither does rectification.
            DashboardRejectionView(reason = dashboardMessage)
        }

        "rectification" -> {
            DashboardRectificationView(reason = dashboardMessage)
        }

        "thankyou" -> {
            LaunchedEffect(dashboardMessageType) { viewModel.onboardingAnalysis.onEKycVerified() }
            DashboardThankyouView()
        }

        else -> {
        }
    }

}

/**
 * Overrides every base parameter, showing white text on success110Color.
 */
@Composable
fun DashboardCongratulationsView() {
    DashBoardMessageBaseView(
        textColor = Color.White,
        messageText = stringResource(AppStringResources.you_are_one_step_away),
        animation = DrawableIds.congratulations,
        title = stringResource(AppStringResources.congratulations),
        subTitle = stringResource(AppStringResources.kyc_documents_verified),
        backgroundColor = success110Color
    )
}

/**
 * Keeps the default thumbs-up image and the default review-wait message text.
 */
@Composable
fun DashboardHurrayView() {
    DashBoardMessageBaseView(
        textColor = Color.White,
        title = stringResource(AppStringResources.hurray),
        subTitle = stringResource(AppStringResources.your_final_step_is_completed),
        backgroundColor = success110Color
    )
}

/**
 * Shares its error colors and image with the rejection banner; only the title differs.
 */
@Composable
fun DashboardRectificationView(reason: String) {
    DashBoardMessageBaseView(
        textColor = error100Color,
        messageText = reason,
        animation = DrawableIds.error,
        title = stringResource(AppStringResources.issues_found),
        subTitle = null,
        backgroundColor = error5Color
    )
}

@Composable
fun DashboardRejectionView(reason: String) {
    DashBoardMessageBaseView(
        textColor = error100Color,
        messageText = reason,
        animation = DrawableIds.error,
        title = stringResource(AppStringResources.application_rejected),
        subTitle = null,
        backgroundColor = error5Color
    )
}

/**
 * Only the subtitle is overridden, so every other element comes from the base defaults.
 */
@Composable
fun DashboardThankyouView() {
    DashBoardMessageBaseView(
        subTitle = stringResource(AppStringResources.kyc_documents_submitted),
    )
}
