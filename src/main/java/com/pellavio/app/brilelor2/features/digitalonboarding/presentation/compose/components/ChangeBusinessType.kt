/*
 * Shows the business type chosen during onboarding, with a "change" link beside it, followed by a
 * grey spacer strip. The link is shown only when the view data's submission flag is true, and it
 * is the only place the caller's click callback is attached. The composable emits two sibling
 * elements, the text column and the strip, so the caller's layout decides how they are placed.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.lineHeights
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.OnboardingDashboardDocumentViewData

@Composable
fun ChangeBusinessType(
    onboardingDashboardDocumentViewData: OnboardingDashboardDocumentViewData,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(dimens.paddingLarge),
    ) {
        Text(
            stringResource(id = R.string.your_business_type),
            style = text12Sp(neutral90Color)
        )
        // The weighted type text takes the width the link leaves free, which pushes the link to
        // the row's end. When no type is set there is no weighted child, so the link sits at the
        // start.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null selected type leaves out only the value text. The heading and the optional
            // link still show.
            onboardingDashboardDocumentViewData.selectedBusinessType?.let {
                Text(
                    it,
                    style = textSemiBold14Sp(neutral90Color, lineHeight = lineHeights.medium),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = dimens.paddingSmall)
                )
            }
            // When submission is false, onClick can never fire because no clickable element is
            // created.
            if (onboardingDashboardDocumentViewData.submission) {
                Text(
                    text = stringResource(id = R.string.change_business_type),
                    modifier = Modifier.clickable(onClick = onClick),
                    style = textMedium12Sp(neutral70Color),
                    textAlign = TextAlign.End
                )
            }
        }
    }
    // This strip sits outside the Column. It picks up none of the large padding and is placed by
    // the caller's layout as a second child, below the column only if that parent stacks its
    // children vertically.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(neutral10Color)
    )
}
