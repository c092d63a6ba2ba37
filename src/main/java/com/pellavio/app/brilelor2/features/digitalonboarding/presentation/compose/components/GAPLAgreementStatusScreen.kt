/*
 * Renders the two end states of agreement signing as centered Compose columns: a pending screen
 * whose note embeds a waiting time taken from the view model, and a failed screen with a retry
 * button. Both public screens pass an icon, title and subtitle to one private helper that emits
 * bare children into the caller's Column. Each screen then ends with a weighted spacer. The
 * pending screen reads the waiting time once through remember, so recomposition does not query the
 * view model again.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.smallShape
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GAPLESigningAgreementViewModel

@Composable
fun AgreementPendingScreen(
    viewModel: GAPLESigningAgreementViewModel
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The waiting time string is the format argument of the pending note resource.
        AgreementStatusScreen(
            icon = DrawableIds.ic_payment_pending,
            title = stringResource(AppStringResources.agreement_pending),
            subtitle = stringResource(
                AppStringResources.agreement_pending_note,
                getWaitingTime(viewModel)
            )
        )

        // As the only weighted child in the Column, this Box takes all leftover height, which
        // keeps the status content at the top instead of centering it vertically.
        Box(modifier = Modifier.weight(1f))
    }
}

@Composable
fun AgreementFailedScreen(
    retry: () -> Unit,
    enableRetry: Boolean
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AgreementStatusScreen(
            icon = DrawableIds.ic_payment_failed,
            title = stringResource(AppStringResources.agreement_failed),
            subtitle = stringResource(AppStringResources.agreement_failed_note)
        )

        // While enableRetry is false the button stays visible but disabled. A click is forwarded
        // unchanged to the caller's retry lambda.
        Button(
            onClick = retry,
            modifier = Modifier
                .padding(
                    top = dimensions.sectionSpacing
                )
                .widthIn(min = dimensions.buttonMinWidth),
            enabled = enableRetry,
            shape = smallShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = primary100Color
            )
        ) {
            Text(
                text = stringResource(AppStringResources.how_to_retry),
            )
        }

        Box(modifier = Modifier.weight(1f))
    }
}

/**
 * Its three children have no container of their own, so the caller's Column lays them out and
 * centers them horizontally.
 */
@Composable
private fun AgreementStatusScreen(
    @DrawableRes icon: Int,
    title: String,
    subtitle: String,
) {
    // A null content description marks the icon as decorative, so accessibility services announce
    // only the title and subtitle.
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
            .padding(
                top = dimensions.sectionSpacing
            ),
    )

    Text(
        text = title,
        style = textSemiBold16Sp(
            color = neutral90Color,
        ),
        modifier = Modifier.padding(
            top = dimensions.defaultPadding
        )
    )

    // Start and end padding keep a long, wrapping note away from the screen edges.
    Text(
        subtitle,
        style = textMedium16Sp(
            color = neutral80Color,
        ),
        modifier = Modifier.padding(
            top = dimensions.textSpacing,
            start = dimensions.defaultPadding,
            end = dimensions.defaultPadding
        )
    )
}

/**
 * remember has no key, so viewModel.getWaitingTime() runs only on first composition. The result is
 * reused for as long as this call stays in the composition, even if a different view model is
 * passed later.
 */
@Composable
private fun getWaitingTime(viewModel: GAPLESigningAgreementViewModel): String {
    return remember { viewModel.getWaitingTime() }
}
