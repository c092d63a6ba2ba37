/*
 * Lays out the e-sign prompt as one white, padded, centred column: a close icon at the end edge,
 * an illustration, a bold title, an instruction line and a full-width button. It keeps no state of
 * its own; both actions are lambdas from the caller, so what closing and continuing actually do is
 * decided by the host, which for the pending-sign sheet means dismissing it or navigating to the
 * webview.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid

/**
 * Sheet asking the dealer to e-sign the loan agreement: the close icon only calls onBackPress, and
 * the button opens the e-sign portal through navigateToWebviewScreen.
 */
@Composable
fun ESignBottomSheetScreen(
    navigateToWebviewScreen: () -> Unit,
    onBackPress: () -> Unit,
) {
    // CenterHorizontally centres the image, both texts and the button; only the close icon
    // overrides it with its own align.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.colorWhite)
            .padding(dimens().medium)
    ) {
        // align(Alignment.End) pushes the icon to the end edge while everything below it stays
        // centred.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier
                .clickable { onBackPress() }
                .align(Alignment.End),
            tint = AppColors.colorBlack
        )
        // The vertical medium padding separates the illustration from the icon above and the title
        // below.
        Image(
            painter = painterResource(id = DrawableIds.esign_process),
            contentDescription = "",
            modifier = Modifier.padding(vertical = dimens().medium)
        )
        Text(
            text = stringResource(id = AppStringResources.esign_to_activate_credit),
            style = textBold18Sp(AppColors.color171B1F),
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = AppStringResources.esign_ins_1),
            style = textMedium14Sp(AppColors.color5A6066),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = dimens().small)
        )
        // Only top padding is added, so the button sits a medium step below the instruction and
        // ends on the column's own bottom padding.
        ButtonSolid(
            text = stringResource(id = AppStringResources.go_to_esign_portal),
            onClick = navigateToWebviewScreen,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens().medium),
        )
    }
}
