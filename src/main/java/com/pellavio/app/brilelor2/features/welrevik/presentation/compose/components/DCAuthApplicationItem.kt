/*
 * Draws one card for a credit application: the farmer's details with a recommended limit, a
 * coloured status strip, optional approve and reject buttons, and a sentence reporting an approve
 * or reject outcome. DCAuthApplicationItem is the only public entry point. It passes one
 * DCAuthApplicationViewData down to private composables in a fixed top-to-bottom order, and each
 * of them reads only the fields it needs. Clicks are not acted on here: both buttons hand the same
 * view data back through the caller's callbacks, so any change must come back as new view data on
 * recomposition. Flags and nullable fields in the view data decide whether the title, the buttons
 * and the result line appear.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.FillSpace
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.bodyEmphasisTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.headingTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.DCAuthApplicationViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.UserViewData

/**
 * Holds no state of its own, so the card depends wholly on dcAuthViewData, and the two callbacks
 * go unchanged to the button row.
 */
@Composable
fun DCAuthApplicationItem(
    dcAuthViewData: DCAuthApplicationViewData,
    onApproveClicked: (DCAuthApplicationViewData) -> Unit,
    onRejectClicked: (DCAuthApplicationViewData) -> Unit,
) {
    // Padding is only on top, which separates cards stacked one after another; any space below the
    // last card comes from the container.
    Card(
        shape = RoundedCornerShape(dimens.spacingMedium),
        modifier = Modifier
            .padding(top = dimens.spacingMedium),
        elevation = dimens.cardElevation,
    ) {
        // The button row and the result line can draw nothing, so a card may end right after the
        // status strip.
        Column(modifier = Modifier.padding(vertical = dimens.spacingMedium)) {
            FarmerItemInfo(
                user = dcAuthViewData.user,
                recommendedCreditLimit = dcAuthViewData.recommendedCreditLimit
            )
            ApplicationStatus(dcAuthViewData)
            ApproveRejectButtons(
                dcAuthViewData = dcAuthViewData,
                onApproveClicked = onApproveClicked,
                onRejectClicked = onRejectClicked
            )
            ApproveRejectStatus(dcAuthViewData)
        }
    }
}

@Composable
private fun ApproveRejectButtons(
    dcAuthViewData: DCAuthApplicationViewData,
    onApproveClicked: (DCAuthApplicationViewData) -> Unit,
    onRejectClicked: (DCAuthApplicationViewData) -> Unit,

    ) {
    // Returning before any layout means a hidden button row leaves behind no padding, spacer or
    // empty row.
    if (!dcAuthViewData.showButtons)
        return
    Row(
        modifier = Modifier
            .padding(
                start = dimens.spacingMedium,
                top = dimens.spacingSmall,
                end = dimens.spacingMedium
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both buttons carry weight 1f, so they share the width left after the fixed spacer
        // equally, whatever their text length.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(dimens.cornerRadiusSmall)),
            onClick = {
                onApproveClicked.invoke(dcAuthViewData)
            },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.primary(),
                contentColor = AppColors.primary()
            ),
            contentPadding = PaddingValues(vertical = dimens.spacingExtraSmall),
            content = {
                Text(
                    text = stringResource(AppStringResources.approve),
                    style = bodyTextStyle(
                        Color.White,
                    ).copy(textAlign = TextAlign.Center)
                )
            },
        )

        Spacer(modifier = Modifier.width(dimens.spacingMedium))

        // A Material TextButton has no filled background, so reject appears as primary-coloured
        // text beside the filled approve button.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            onClick = {
                onRejectClicked.invoke(dcAuthViewData)
            },
            shape = RoundedCornerShape(dimens.cornerRadiusSmall),
            contentPadding = PaddingValues(vertical = dimens.spacingExtraSmall),
            content = {
                Text(
                    text = stringResource(AppStringResources.reject),
                    style = bodyTextStyle(
                        AppColors.primary(),
                    ).copy(textAlign = TextAlign.Center)
                )
            },
        )
    }
}

@Composable
private fun ApproveRejectStatus(
    dcAuthViewData: DCAuthApplicationViewData,
) {
    // Nothing is drawn while updateApplicationStatus is null. An unrecognised status still draws the
    // sentence, with an empty string in place of the action word.
    dcAuthViewData.updateApplicationStatus?.let {
        // For example, with updateApplicationStatus "approved" the format receives the user's full
        // name and the lower-cased approved string, in that order.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens.spacingExtraSmall),
            text = stringResource(
                AppStringResources.s_s_for_credit,
                dcAuthViewData.user.fullName,
                getActionString(it) ?: ""
            ),
            style = bodyEmphasisTextStyle(
                AppColors.secondaryText()
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ApplicationStatus(dcAuthViewData: DCAuthApplicationViewData) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, and the
    // divider's fillMaxHeight then matches the text column. Without it, fillMaxHeight would
    // stretch toward the largest height the parent allows.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(
                top = dimens.spacingMedium
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A Divider used as a vertical bar in sideLineColor. Only its end corners are rounded
        // because the row has no start padding, so the bar sits flush against the card's start
        // edge.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimens.statusIndicatorWidth)
                .clip(
                    RoundedCornerShape(
                        topEnd = dimens.cornerRadiusSmall,
                        bottomEnd = dimens.cornerRadiusSmall
                    )
                ),
            color = dcAuthViewData.sideLineColor
        )

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            // When showTitle is false, the subtitle becomes the first line and keeps its own small
            // top padding.
            if (dcAuthViewData.showTitle) {
                Text(
                    modifier = Modifier
                        .padding(start = dimens.spacingSmall),
                    text = dcAuthViewData.title,
                    style = captionTextStyle(dcAuthViewData.titleColor)
                )
            }

            // subtitleLabel must be a format string that takes exactly one argument, subtitle.
            Text(
                modifier = Modifier
                    .padding(
                        start = dimens.spacingSmall,
                        top = dimens.spacingTiny,
                        bottom = dimens.spacingTiny
                    ),
                text = stringResource(
                    dcAuthViewData.subtitleLabel,
                    dcAuthViewData.subtitle
                ),
                style = bodyTextStyle(
                    AppColors.secondaryText(),
                )
            )
        }
    }
}

@Composable
private fun FarmerItemInfo(
    user: UserViewData,
    recommendedCreditLimit: String
) {
    Row(
        modifier = Modifier
            .padding(horizontal = dimens.spacingMedium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // width and height get avatarSize's bare number via .value, the same figure as the dp size
        // on the modifier. The clip and white circular background keep transparent or non-square
        // images round.
        loadImageWithSize(
            uri = user.farmerProfilePic,
            modifier = Modifier
                .size(dimens.avatarSize)
                .clip(CircleShape)
                .background(Color.White, CircleShape),
            width = dimens.avatarSize.value,
            height = dimens.avatarSize.value,
            placeholder = DrawableIds.ic_no_user
        )

        // Details
        Column(
            modifier = Modifier
                .padding(start = dimens.spacingSmall),
            horizontalAlignment = Alignment.Start
        ) {
            // User Name
            Text(
                text = user.fullName,
                style = titleTextStyle(AppColors.primaryText())
            )

            // An empty phone number removes the line together with its top padding. The address
            // below has no such check and is always drawn.
            if (user.phoneNumber.isNotEmpty())
                Text(
                    modifier = Modifier
                        .padding(top = dimens.spacingTiny),
                    text = user.phoneNumber,
                    style = captionTextStyle(AppColors.secondaryText()),
                )

            Text(
                modifier = Modifier
                    .padding(top = dimens.spacingTiny),
                text = user.address,
                style = captionTextStyle(AppColors.secondaryText()),
            )
        }

        FillSpace()

        // Credit
        CreditLimit(
            recommendedCreditLimit = recommendedCreditLimit
        )

    }
}

@Composable
private fun CreditLimit(
    recommendedCreditLimit: String
) {
    // The column is centred horizontally, so the amount and its label line up on their middles
    // however their widths differ.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // recommendedCreditLimit is already a string and is placed into the rs_s format as is, so
        // a value such as "5000" is shown exactly as passed, with no number formatting here.
        Text(
            text = stringResource(
                AppStringResources.rs_s,
                recommendedCreditLimit
            ),
            style = headingTextStyle(AppColors.primaryText())
        )

        Text(
            text = stringResource(AppStringResources.credit_limit),
            style = labelTextStyle(AppColors.secondaryText())
        )
    }
}

// Maps the stored action status to its lower-case display label.
@Composable
private fun getActionString(status: String): String? {
    // Matching is exact and case-sensitive, so "Approved" or "approved " falls to else and returns
    // null. Kotlin's lowercase() uses the invariant locale, not the device's.
    return when (status) {
        "approved" -> stringResource(AppStringResources.approved).lowercase()
        "rejected" -> stringResource(AppStringResources.rejected).lowercase()
        else -> null
    }
}
