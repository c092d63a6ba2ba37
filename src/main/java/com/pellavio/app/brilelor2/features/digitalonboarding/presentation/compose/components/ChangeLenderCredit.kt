package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.body
import com.pellavio.app.brilelor2.compose.ui.theme.caption
import com.pellavio.app.brilelor2.compose.ui.theme.captionRegular
import com.pellavio.app.brilelor2.compose.ui.theme.d_100
import com.pellavio.app.brilelor2.compose.ui.theme.frenchBlue180
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.space
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.title
import com.pellavio.app.brilelor2.extensions.isTrue
import com.solrotec.presentation.extensions.formatRupee

/**
 * Emits three siblings (status banner, selection block, divider strip) with no wrapping layout, so
 * the caller's layout decides how they stack.
 */
@Composable
fun ChangeLenderCredit(
    isCreditAvailed: Boolean?,
    eligibleCreditAmount: String?,
    onClick: () -> Unit
) {
    // The banner here and the with/without label below both branch on isCreditAvailed.isTrue, so
    // they always show the same state.
    if(isCreditAvailed.isTrue){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(space.twenty4)
                .background(frenchBlue180),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services treat the confetti as
            // decorative and skip it.
            Image(
                painter = painterResource(id = DrawableIds.ic_confetti),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = space.middle,
                        top = space.small,
                        end = space.medium,
                        bottom = space.small
                    )
            )
            Text(
                text = stringResource(AppStringResources.credit_eligibility_message, eligibleCreditAmount.formatRupee()),
                style = title(Color.g())
            )
        }
    } else {
        // This row is sized by switchCreditBannerHeight, not twenty4. It holds a twenty4 coin icon
        // plus text padded by medium above and below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(space.switchCreditBannerHeight)
                .background(d_100),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            loadImageWithSize(
                DrawableIds.ic_coin,
                modifier = Modifier.size(space.twenty4),
                height = space.twenty4.value,
                width = space.twenty4.value
            )
            // Both banners format the same eligibleCreditAmount; only the message resource
            // differs.
            Text(
                text = stringResource(AppStringResources.switch_to_lender_credit, eligibleCreditAmount.formatRupee()),
                style = title(neutral90Color),
                modifier = Modifier.padding(
                    top = space.medium,
                    end = space.middle,
                    bottom = space.medium
                )
            )
        }
    }

    Column(
        modifier = Modifier.padding(space.middle)
    ) {
        Text(
            text = stringResource(AppStringResources.start_business_type),
            style = captionRegular(neutral90Color),
        )
        Row {
            // weight(1f) measures this label after the "Change" link. The link keeps its full
            // width at the row end, and a long label wraps instead of pushing the link out.
            Text(
                text = stringResource(
                    if (isCreditAvailed.isTrue) AppStringResources.with_lender_credit else AppStringResources.without_lender_credit
                ),
                style = body(neutral90Color, fontSize = textSizes.body),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = space.small)
            )
            // Only this link invokes onClick; the banners and the label do not respond to taps.
            Text(
                text = stringResource(AppStringResources.change),
                textDecoration = TextDecoration.Underline,
                style = caption(neutral70Color),
                modifier = Modifier.clickable(onClick = onClick)
            )
        }
    }
    // Full-width strip, space.middle high, in neutral10Color, separating this block from whatever
    // the caller places next.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(space.middle)
            .background(neutral10Color)
    )
}
