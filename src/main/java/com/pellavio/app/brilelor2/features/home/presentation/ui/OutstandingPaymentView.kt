/*
 * Shows a banner with no click handler that marks features as locked, with amount text that
 * follows a LiveData of the unpaid outstanding. OutStandingPaymentView observes the LiveData and
 * passes each current value to a private OutStandingText in this file, which stacks the title over
 * UnpaidOutStandingText. Unlike the row in OutStandingView.kt, it has no pay button.
 */
package com.pellavio.app.brilelor2.features.home.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp

@Composable
fun OutStandingPaymentView(unpaidOutStandingLiveData: LiveData<UnpaidOutStanding>) {
    // observeAsState needs a starting value, so a default UnpaidOutStanding is shown until the
    // LiveData emits. Each later emission recomposes the banner while it is in composition.
    val unpaidOutStanding = unpaidOutStandingLiveData.observeAsState(UnpaidOutStanding())

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(243 / 50f)
            .background(AppColors.error90Color)
    ) {
        OutStandingText(unpaidOutStanding.value, modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.lock_payment_view),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillHeight
        )
    }

}

@Composable
private fun OutStandingText(unpaidOutStanding: UnpaidOutStanding, modifier: Modifier) {
    Column(
        modifier = modifier
            .padding(
                dimens().horizontalPadding,
                dimens().bottomPadding
            )
    ) {
        Text(
            text = stringResource(id = R.string.some_features_locked),
            style = textSemiBold14Sp(
                color = AppColors.neutral10Color,
            )
        )

        UnpaidOutStandingText(unpaidOutStanding)
    }
}
