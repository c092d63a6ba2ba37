/*
 * Renders a home-screen card for an approved credit limit: a badge, the limit formatted as rupees,
 * a status line chosen from creditStatus, a button that calls onClick, and an image on the right.
 * It holds no state of its own. The caller supplies the limit, the status and the click action,
 * and the status check is recomputed on every recomposition.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import com.pellavio.app.brilelor2.utilities.AppConstants

import app.format.formatRupee

@Composable
fun CreditLimitApprovedWidgetVH(
    onClick: () -> Unit,
    creditLimit: String,
    creditStatus: String
) {
    // Modifier order matters here. The outer padding comes before clip and background, so that
    // margin stays outside the coloured card. Clip comes before background so the fill follows the
    // rounded corners. The last start padding insets the content inside the card.
    Column(
        modifier = Modifier
            .padding(dimens.spaceMedium)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(dimens.spaceSmall))
            .background(color = com.brilelor.autopay.presentation.utils.resources.CardBackgroundColor)
            .padding(start = dimens.spaceLarge)
    ) {
        // The column adds no top padding, so this badge sits flush with the card's top edge; that
        // is why only its bottom corners are rounded.
        Text(
            stringResource(R.string.congratulations),
            style = text12Sp(Color.LightGray),
            modifier = Modifier
                .background(color = Color.Black, RoundedCornerShape(bottomEnd = dimens.spaceExtraSmall, bottomStart = dimens.spaceExtraSmall))
                .padding(dimens.spaceExtraSmall)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.spaceRegular)
        ) {

            // Statuses in this list already have the limit approved; the rest still need KYC documents
            val isLosStatusPresent = AppConstants.getLosStatus().contains(creditStatus)

            // weight(1f) gives this column all the width the image leaves over, so the image keeps
            // its own size at the right edge.
            Column(
                modifier = Modifier
                    .weight(1.0f)
            ) {
                // The raw creditLimit string goes through formatRupee, and the result fills the
                // placeholder in amount_ki_credit_limit.
                Text(
                    text = stringResource(
                        R.string.amount_ki_credit_limit,
                        formatRupee(creditLimit)
                    ),
                    style = textBold18Sp(AppColors.colorWhite),
                )
                // contains compares whole strings exactly, so a status that differs in case or
                // spacing falls into the KYC-documents branch.
                Text(
                    if (isLosStatusPresent)
                        stringResource(R.string.aapke_liye_approve_ho_gayi_hai)
                    else
                        stringResource(R.string.paane_ke_liye_kyc_documents_dijiye),
                    style = textBold14Sp(AppColors.colorE3F5CE),
                    modifier = Modifier.padding(top = dimens.spaceSmall)
                )
                // The three colours follow named arguments but are passed by position, so their
                // order must match SolidButton's parameter order.
                SolidButton(
                    text = stringResource(id = R.string.application_pura_karein),
                    onClick = onClick,
                    modifier = Modifier.padding(vertical = dimens.spaceMedium),
                    contentPadding = PaddingValues(horizontal = dimens.spaceExtraLarge, vertical = dimens.spaceExtraSmall),
                    AppColors.colorWhite,
                    AppColors.colorWhite,
                    AppColors.primary100Color
                )
            }
            // A null contentDescription marks the image as decorative for accessibility services.
            // Bottom alignment pins it to the row's lower edge, however tall the text column
            // grows.
            Image(
                painter = painterResource(id = R.drawable.ic_credit_limit_approved),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.Bottom),
            )
        }
    }
}
