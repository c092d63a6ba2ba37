/*
 * Renders one bordered, tappable card for an onboarding document: an optional right-aligned
 * usage-details banner on top, then a row with a status icon, the title, a status label and a
 * trailing arrow. The raw status string drives two outputs: getStatusIcon maps it to a drawable,
 * and OnboardingUtils.getStatusLabel turns it into display text using the current context. The
 * isEnabled and submission flags together gate the click callback and pick the arrow tint,
 * independently of the status.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import com.pellavio.app.brilelor2.compose.ui.theme.bannerTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils

/**
 * With only the defaults, the banner stays hidden and submission is true, so an enabled row is
 * clickable but the click does nothing because onClick is an empty lambda.
 */
@Composable
fun DocumentRow(
    title: String,
    isEnabled: Boolean,
    showDocumentUsageDetails: Boolean = false,
    submission: Boolean = true,
    status: String? = null,
    docUsageDetails: String? = null,
    onClick: () -> Unit = {},
) {
    // Read during composition so the status label lookup below has a Context to resolve text with.
    val context = LocalContext.current

    // Modifier order matters: padding is applied first as outer spacing, so the border and the
    // clickable area both cover only the inset region inside it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = dimensions().contentPadding,
                    start = dimensions().horizontalPadding,
                    end = dimensions().horizontalPadding,
                ).border(
                    dimensions().borderWidth,
                    AppColors.borderColor(),
                    ThemeShapes.borderShape(),
                ).clickable {
                    // Clicks only go through for enabled rows that accept a submission
                    if (submission && isEnabled) {
                        onClick()
                    }
                },
    ) {
        // Both conditions are required, so setting showDocumentUsageDetails to true with null
        // details shows nothing, and non-null details stay hidden while the flag is false.
        if (docUsageDetails != null && showDocumentUsageDetails) {
            // The inner Column wraps its content, so the background sits only behind the text,
            // pinned to the end edge of the card.
            Column(
                modifier =
                    Modifier
                        .align(Alignment.End)
                        .background(AppColors.usageDetailsBackground()),
            ) {
                Text(
                    text = docUsageDetails,
                    modifier =
                        Modifier.padding(
                            start = dimensions().contentPadding,
                            end = dimensions().contentPadding,
                            top = dimensions().verticalPadding,
                            bottom = dimensions().verticalPadding,
                        ),
                    textAlign = TextAlign.End,
                    style = bannerTextStyle(AppColors.usageDetailsText()),
                )
            }
        }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensions().contentPadding,
                        bottom = dimensions().bottomPadding,
                        start = dimensions().horizontalPadding,
                        end = dimensions().horizontalPadding,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null status falls through to the generic document icon in getStatusIcon.
            Image(
                painter = painterResource(id = getStatusIcon(status)),
                contentDescription = "document",
                modifier = Modifier.size(24.dp),
            )
            // weight(1f) lets the text column take all remaining width, which pushes the arrow
            // icon to the end of the row.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(
                            start = 12.dp,
                        ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = title,
                    style = titleTextStyle(AppColors.primaryText()),
                )
                // A null status yields an empty string, so the Text is still composed rather than
                // skipped.
                Text(
                    text = status?.let { OnboardingUtils.getStatusLabel(context, it) } ?: "",
                    style = bodyTextStyle(AppColors.primaryText(), fontWeight = FontWeight.ExtraBold),
                )
            }
            // The disabled check is tested first, so it wins over submission: isEnabled=false with
            // submission=true still gets the disabled tint. With isEnabled=true and
            // submission=false the arrow is inactive-tinted, and clicks are ignored as well.
            Icon(
                painter = painterResource(id = DrawableIds.ic_right_arrow_green_white),
                contentDescription = "arrow",
                tint =
                    if (isEnabled.isFalse()) {
                        AppColors.disabledTint()
                    } else if (submission) {
                        AppColors.activeTint()
                    } else {
                        AppColors.inactiveTint()
                    },
            )
        }
    }
}

/**
 * Matching is exact and case-sensitive, so "Verified" or any unknown value gets the generic icon;
 * "verified" and "submitted" share the check icon.
 */
private fun getStatusIcon(status: String?): Int =
    when (status) {
        "verified", "submitted" -> DrawableIds.ic_round_check_circle_20
        "rectification" -> DrawableIds.ic_baseline_error
        else -> DrawableIds.ic_document_onboarding
    }
