/*
 * Draws one onboarding document as a bordered, full-width card with its name at the start and a
 * status marker at the end. The outer Box only adds bottom spacing between stacked cards. The
 * inner Box overlays the name text and, depending on showPendingTag, either a "pending" pill or a
 * tick icon pinned centre-end. When the caller omits the flag, the tick is shown.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.color8F3000
import com.pellavio.app.brilelor2.compose.ui.theme.colorFFF1EB
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimension
import com.pellavio.app.brilelor2.compose.ui.theme.documentNameTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.dp12RoundedCornerShape
import com.pellavio.app.brilelor2.compose.ui.theme.dp8RoundedCornerShape
import com.pellavio.app.brilelor2.compose.ui.theme.neutral20Color
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold17Sp
import com.pellavio.app.brilelor2.compose.ui.theme.warning180
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.OnboardingDashboardDocumentViewData

@Composable
fun SubmitDocumentWidgetVH(
    data: OnboardingDashboardDocumentViewData,
    showPendingTag: Boolean = false
) {
    Box(
        modifier = Modifier
            .padding(bottom = dimension.dp12)
    ) {
        // Modifier order matters here: the border wraps the whole box, then padding(end) shrinks
        // it, so the white background and the children sit inside that end inset.
        Box(
            modifier = Modifier
                .border(
                    width = dimension.dp1,
                    color = neutral20Color,
                    shape = dp12RoundedCornerShape
                )
                .padding(end = dimension.dp12)
                .background(colorWhite)
                .fillMaxWidth()
        ) {
            // The explicit color overrides the colour carried by the textBold17Sp style, so
            // documentNameTextColor is what appears; a null documentName renders as an empty
            // string.
            Text(
                modifier = Modifier
                    .padding(horizontal = dimension.dp12, vertical = dimension.dp4),
                style = textBold17Sp(
                    warning180,
                ),
                color = documentNameTextColor,
                text = data.documentName ?: "",
            )

            // Exactly one marker is drawn: the pending pill when the flag is true, otherwise the
            // tick.
            if (showPendingTag) {
                // The border uses the same colour as the fill, so the pill's edge blends into it,
                // and the pill sits flush against the parent's end inset.
                Box(
                    modifier = Modifier
                        .background(colorFFF1EB)
                        .align(Alignment.CenterEnd)
                        .border(
                            width = dimension.dp1,
                            shape = dp8RoundedCornerShape,
                            color = colorFFF1EB
                        )
                ) {
                    Text(
                        modifier = Modifier
                            .padding(dimension.dp8),
                        text = stringResource(AppStringResources.pending),
                        style = textBold14Sp(warning180),
                        color = color8F3000,
                    )
                }
            } else {
                // Its own end padding adds to the parent's, so the tick sits further from the card
                // edge than the pill would. A null contentDescription leaves it out of
                // accessibility announcements.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = dimension.dp12),
                    painter = painterResource(id = com.razorpay.R.drawable.ic_tick_mark),
                    contentDescription = null,
                )
            }
        }
    }
}
