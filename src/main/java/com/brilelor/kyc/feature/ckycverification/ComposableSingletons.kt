/*
 * Holds three fixed composable bodies for the KYC verification screen. Each one lays out a visual
 * at the theme icon size, then a medium horizontal spacer, then a primary-colour paragraph
 * message. The first two use an indeterminate progress indicator as the visual and differ only in
 * their status string. The third uses a success image instead. None of them wraps its children in
 * a container, so the caller's layout decides how they are arranged, and the horizontal spacer
 * expects a row.
 */
package com.brilelor.kyc.feature.ckycverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.n
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.kyc.KycDrawableIds
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.ui.theme.progressColor
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT1
import com.pellavio.app.brilelor2.compose.ui.theme.textPrimary
import com.brilelor.kyc.ui.theme.themeDimens
import com.brilelor.kyc.utils.ui.HorizontalSpacer

/**
 * Each property is created once when the object is initialised, so every reader gets the same
 * lambda instance; because they are declared var, reassigning one would change the content for
 * every caller.
 */
internal object `ComposableSingletons$KycVerificationScreenKt` {

    // Progress indicator with the "recording sale" message
    var lambda1: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.n(themeDimens().iconSize),
            color = progressColor
        )
        HorizontalSpacer(themeDimens().spaceMedium)
        Text(
            text = stringResource(KycStringIds.kyc_record_sale_in_progress),
            style = textParagraphT1(textPrimary)
        )
    }

    // Progress indicator with the "verification in progress" message
    var lambda2: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.n(themeDimens().iconSize),
            color = progressColor
        )
        HorizontalSpacer(themeDimens().spaceMedium)
        Text(
            text = stringResource(KycStringIds.kyc_verification_in_progress),
            style = textParagraphT1(textPrimary)
        )
    }

    // Success icon with the "verification successful" message
    var lambda3: @Composable () -> Unit = {
        Image(
            modifier = Modifier.n(themeDimens().iconSize),
            painter = painterResource(KycDrawableIds.ic_success),
            contentDescription = "Success"
        )
        HorizontalSpacer(themeDimens().spaceMedium)
        Text(
            text = stringResource(KycStringIds.kyc_verification_successful),
            style = textParagraphT1(textPrimary)
        )
    }
}
