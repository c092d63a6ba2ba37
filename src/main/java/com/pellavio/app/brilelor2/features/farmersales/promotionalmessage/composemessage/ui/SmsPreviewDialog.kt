/*
 * Shows a composed SMS message in a full-width dialog so the user can check it before sharing. A
 * close icon at the top right, the dismiss request and the optional share button all call
 * onClickCloseBtn. The share button then also calls onSendSmsClick, so the caller gets a close and
 * a send from one tap. The caller owns whether the dialog is visible and must hide it in
 * onClickCloseBtn.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.R
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.pellavio.app.brilelor2.compose.ui.theme.borderColor
import com.pellavio.app.brilelor2.compose.ui.theme.buttonBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.normalRoundCorners
import com.pellavio.app.brilelor2.compose.ui.theme.primaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.regularTextStyle

// text may be a String or an AnnotatedString; any other type shows no message
@Composable
fun GetSmsPreviewDialog(
    text: Any,
    isProceedToShareVisible: Boolean = true,
    onClickCloseBtn: () -> Unit,
    onSendSmsClick: () -> Unit
) {
    // Turning off usePlatformDefaultWidth lets the Column's fillMaxWidth span the window rather
    // than the narrower platform dialog width. Back presses and outside taps go through
    // onDismissRequest, so they close the dialog just like the icon does.
    Dialog(
        onDismissRequest = onClickCloseBtn,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {

        // spacedBy puts dimens.spacing between the close icon, the message and the button, so none
        // of the children needs its own margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = dimens.spacing, vertical = dimens.verticalSpacing),
            verticalArrangement = Arrangement.spacedBy(
                dimens.spacing
            )
        ) {
            // align(Alignment.End) works here because the Column is the parent, and it pins the
            // icon to the right edge. The clickable area is only the icon's own size.
            Icon(
                Icons.Default.Close,
                contentDescription = "Close",
                tint = primaryTextColor,
                modifier = Modifier
                    .clickable { onClickCloseBtn() }
                    .align(Alignment.End),
            )

            // Both branches draw the same bordered box. They stay separate because Text has one
            // overload for String and one for AnnotatedString, and the smart cast picks the right
            // one. Any other type leaves just the icon and the optional button.
            when(text) {
                is String -> {
                    Text(
                        text = text,
                        style = regularTextStyle(primaryTextColor),
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                dimens.borderWidth,
                                borderColor,
                                normalRoundCorners
                            )
                            .padding(dimens.spacing),
                    )
                }

                is AnnotatedString -> {
                    Text(
                        text = text,
                        style = regularTextStyle(primaryTextColor),
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                dimens.borderWidth,
                                borderColor,
                                normalRoundCorners
                            )
                            .padding(dimens.spacing),
                    )
                }

                else -> {

                }
            }

            // When false, the dialog is a read-only preview and onSendSmsClick can never be
            // reached.
            if (isProceedToShareVisible) {
                // onClickCloseBtn runs before onSendSmsClick, so the caller's close handling
                // finishes before its send handling starts.
                Button(
                    onClick = {
                        onClickCloseBtn()
                        onSendSmsClick()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimens.commonButtonHeight),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = buttonBackgroundColor
                    )
                ) {
                    // The label next to the icon describes the button, so the icon has an empty
                    // contentDescription.
                    Icon(
                        painter = painterResource(R.drawable.ic_comment),
                        contentDescription = "",
                        tint = Color.White
                    )
                    // This gap uses appDimensions().spacingSmall, while the rest of the layout
                    // uses dimens.
                    Spacer(modifier = Modifier.size(appDimensions().spacingSmall))
                    Text(
                        text = stringResource(R.string.proceed_to_share),
                        style = textMedium16Sp(Color.White)
                    )
                }
            }
        }
    }
}
