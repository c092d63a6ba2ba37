/*
 * Draws a white header strip with a farmer's avatar, number and name, and an optional completion
 * bar under it. Each part appears independently: the farmer row only when a FarmerInfo is given,
 * and the progress row only when the percentage is positive. Nothing is drawn when the farmer is
 * null and the percentage is exactly zero.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.FillSpace
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.NonEmptyText
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.solrotec.presentation.extensions.formatFloat

@Composable
fun FarmerNameNumberWithProgress(farmerInfo: FarmerInfo?, completePercentage: Float = 0.0f) {
    // The early exit covers only the exact pair of null and 0f. A null farmer with a negative
    // percentage still emits the padded but empty Column, because the bar below needs a value
    // above zero.
    if (farmerInfo == null && completePercentage == 0.0f) {
        return
    }
    Column(
        modifier = Modifier
            .background(AppColors.colorWhite)
            .padding(horizontal = dimens().paddingMedium, vertical = dimens().p0())
    ) {
        // Avatar, number and name share one vertically centred row. The avatar falls back to the
        // farmer placeholder drawable and is clipped to a circle at avatarSize in both dimensions.
        farmerInfo?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                loadImageWithSize(
                    uri = it.imageUrl,
                    modifier = Modifier
                        .size(dimens().avatarSize)
                        .clip(CircleShape),
                    height = dimens().avatarSize.value,
                    width = dimens().avatarSize.value,
                    placeholder = R.drawable.ic_farmer_avatar
                )
                Text(
                    text = it.number,
                    style = textSemiBold16Sp(color = AppColors.color5A6066),
                    modifier = Modifier.padding(start = dimens().p0())
                )
                FillSpace()
                NonEmptyText(
                    text = it.name,
                    style = text14Sp(color = AppColors.color5A6066)
                )
            }
        }
        // The percentage is on a 0 to 100 scale, not a fraction, and 0 hides the bar.
        if (completePercentage > 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens().paddingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Dividing by 100 gives the indicator's 0 to 1 progress, so 45f becomes 0.45f.
                // weight(1f) lets the bar take the row width left over after the label.
                LinearProgressIndicator(
                    progress = completePercentage / 100,
                    modifier = Modifier.weight(1f),
                    color = AppColors.primary100Color,
                    backgroundColor = AppColors.primary10Color
                )
                // The label fills s_complete with the text from formatFloat and a literal percent
                // sign, which is passed as a separate format argument.
                Text(
                    text = stringResource(
                        id = R.string.s_complete,
                        completePercentage.formatFloat(),
                        "%"
                    ),
                    style = text14Sp(color = AppColors.primary100Color),
                    modifier = Modifier.padding(start = dimens().p0())
                )
            }
        }
    }
}
