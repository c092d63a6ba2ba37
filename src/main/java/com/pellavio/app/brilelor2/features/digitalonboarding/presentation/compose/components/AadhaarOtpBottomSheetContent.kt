/*
 * Renders the body of a bottom sheet where the user types an Aadhaar OTP, asks for it again, or
 * submits it. It holds no state of its own: everything shown is read from the
 * AadhaarDetailsUIState passed in, and each action goes back through the view model. Typing goes
 * to onOtpChanged, resend to sendOtp and submit to saveAadhaar, while the close icon calls the
 * caller's closeSheet lambda. The close icon, resend and submit act only when
 * uiState.isLoading.isFalse() holds, so none of them fires again while a request is running. The
 * timer string decides whether the resend control is live.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.SearchButtonShape
import com.pellavio.app.brilelor2.compose.ui.theme.colorLightGrey
import com.pellavio.app.brilelor2.compose.ui.theme.colorNeutral50
import com.pellavio.app.brilelor2.compose.ui.theme.colorNeutral70
import com.pellavio.app.brilelor2.compose.ui.theme.colorPrimary100
import com.pellavio.app.brilelor2.compose.ui.theme.colorPrimaryDark
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.AadhaarDetailsUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.AadhaarDetailsViewModel
import com.pellavio.app.brilelor2.features.farmersales.view.components.otpverification.OtpView

/**
 * Redraws from whatever uiState the caller passes, so it changes on screen only when the view
 * model publishes a new state. Hiding the sheet is up to the caller through closeSheet.
 */
@Composable
fun AadhaarOtpBottomSheetContent(
    uiState: AadhaarDetailsUIState,
    closeSheet: () -> Unit,
    viewModel: AadhaarDetailsViewModel
) {
    // Only the top corners are rounded, which fits a surface anchored to the bottom edge as a
    // sheet. The 12.dp elevation gives it a shadow above the screen behind it.
    Surface(
        shape = RoundedCornerShape(
            topStart = dimens.sheetCornerRadius,
            topEnd = dimens.sheetCornerRadius
        ),
        elevation = 12.dp
    ) {
        // The height is fixed at 390.dp whatever the content, and this column has no scroll
        // modifier.
        Column(
            modifier = Modifier
                .height(390.dp)
        ) {
            // The drawable is recoloured through tint, and Alignment.End places the icon at the
            // trailing edge of the column.
            Icon(
                painter = painterResource(R.drawable.ic_white_cross),
                contentDescription = "close",
                tint = colorPrimaryDark,
                modifier = Modifier
                    .padding(top = 16.dp, end = 26.dp)
                    .align(Alignment.End)
                    .clickable {
                        // A tap during loading is ignored, so the icon cannot close the sheet
                        // until the running request settles.
                        if (uiState.isLoading.isFalse()) {
                            closeSheet()
                        }
                    },
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = dimens.spacingDouble)
            ) {
                Text(
                    text = stringResource(R.string.aadhaar_verification),
                    style = text18Sp(
                        colorPrimary100,
                        fontWeight = FontWeight.SemiBold
                    )
                )

                // The vertical padding here and the 40.dp top paddings below set the spacing
                // inside the fixed 390.dp height.
                Text(
                    text = stringResource(R.string.aadhaar_otp),
                    modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
                    style = text14Sp(
                        colorNeutral50,
                        fontWeight = FontWeight.Normal
                    )
                )

                // The same uiState.otp is passed as both text and maskedOtp. length 6 must stay in
                // step with the length check that enables the confirm button.
                OtpView(
                    text = uiState.otp,
                    maskedOtp = uiState.otp,
                    isValidOtp = uiState.isValidOtp,
                    onTextChanged = viewModel::onOtpChanged,
                    length = 6
                )

                Row(
                    modifier = Modifier.padding(top = 40.dp),
                ) {
                    // The countdown appears only while timer holds visible text. For example,
                    // "00:30" shows it, and null or "" hides it, with an animated transition each
                    // time the value switches between blank and non-blank.
                    AnimatedVisibility(
                        visible = !uiState.timer.isNullOrBlank()
                    ) {
                        Text(
                            text = "${uiState.timer}",
                            modifier = Modifier.padding(top = 2.dp, end = 8.dp),
                            style = textMedium12Sp(color = colorLightGrey)
                        )
                    }
                    // The same blank-timer test drives the style, the underline and the click
                    // gate. If one of these changes, the others need to change too, or the link
                    // will look active while it ignores taps.
                    Text(
                        text = stringResource(id = R.string.resend_otp),
                        style = when {
                            // While resend is available the label is colorNeutral70. During the
                            // countdown it is colorPrimaryDark.
                            uiState.timer.isNullOrBlank() -> text14Sp(
                                fontWeight = FontWeight.Medium,
                                color = colorNeutral70
                            )

                            else -> text14Sp(
                                fontWeight = FontWeight.Medium,
                                color = colorPrimaryDark
                            )
                        },
                        textDecoration = when {
                            // The underline appears only when the timer is blank, which marks the
                            // label as tappable at that point.
                            uiState.timer.isNullOrBlank() -> TextDecoration.Underline
                            else -> null
                        },
                        // Resends only once the timer has cleared and nothing is loading
                        modifier = Modifier.clickable {
                            if (uiState.timer.isNullOrBlank() && uiState.isLoading.isFalse()) {
                                viewModel.sendOtp()
                            }
                        },
                    )
                }

                // Enabled only when the OTP has exactly six characters and nothing is loading. For
                // example, "12345" leaves it disabled, and "123456" enables it unless isLoading
                // does not pass isFalse().
                Button(
                    onClick = { viewModel.saveAadhaar() },
                    enabled = uiState.otp.length == 6 && uiState.isLoading.isFalse(),
                    shape = SearchButtonShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorPrimary100
                    ),
                    modifier = Modifier
                        .padding(
                            top = 40.dp,
                            bottom = 20.dp
                        )
                        .fillMaxWidth()
                ) {
                    // The label is white on the colorPrimary100 button background.
                    Text(
                        text = stringResource(id = R.string.submit_otp),
                        color = Color.White
                    )
                }
            }
        }
    }
}
