/*
 * Shows a modal dialog that asks the user to confirm the e-signing step, drawn only while
 * showPopup is true. The caller owns all state: the popup reads isLoading and showPopup and
 * reports the user's choice through two callbacks, one to update the e-signing status and one to
 * hide the popup. Both actions are gated on the same isLoading check, so while the caller keeps
 * isLoading true neither confirm nor cancel has any effect. The dialog offers no way to close
 * itself apart from the cancel text.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textDimens
import com.pellavio.app.brilelor2.compose.utils.roundedBorderWithDefaults

/**
 * Stateless composable, so showing, hiding and the loading lock only change when the caller
 * recomposes it with new argument values.
 */
@Composable
fun ESigningConfirmationPopup(
    isLoading: Boolean,
    showPopup: Boolean,
    updateESigningStatus: () -> Unit,
    hidePopup: () -> Unit
) {
    // When showPopup turns false, AnimatedVisibility runs its exit animation and then removes the
    // Dialog from composition, which closes the window.
    AnimatedVisibility(visible = showPopup) {
        // The empty onDismissRequest means a back press or an outside tap does nothing, so
        // hidePopup is reached only through cancel. usePlatformDefaultWidth is off so the card can
        // span the screen width, less the horizontal padding on the column.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {

            // Padding comes before border and background in the chain, so the white card and its
            // outline are drawn inside the inset, not out to the screen edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing().contentPadding)
                    .roundedBorderWithDefaults(
                        ThemeShapes.cardShape()
                    )
                    .border(BorderStroke(spacing().borderWidth, AppColors.border))
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Warning Image with text

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing().contentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The icon has no content description because the title text beside it says
                    // what it means.
                    Image(
                        painter = painterResource(DrawableIds.ic_warning_orange),
                        contentDescription = null
                    )
                    // The start padding is applied only to the text, which keeps the gap between
                    // icon and title while the row stays centred.
                    Text(
                        text = stringResource(AppStringResources.agreement_signing_done),
                        style = text16Sp(
                            color = AppColors.secondary110,
                            fontWeight = FontWeight.Medium
                        ),
                        modifier = Modifier.padding(start = spacing().iconTextGap)
                    )
                }

                // Body text gets side padding matching the title row and a bottom gap that
                // separates it from the confirm button.
                Text(
                    text = stringResource(AppStringResources.esigning_confirmation),
                    style = text14Sp(
                        color = AppColors.bodyText,
                        fontWeight = FontWeight.Normal,
                        lineHeight = textDimens().bodyLineHeight
                    ),
                    modifier = Modifier.padding(
                        start = spacing().contentPadding,
                        end = spacing().contentPadding,
                        bottom = spacing().textBottomPadding
                    )
                )

                // onClick is the caller's callback with no wrapper, so the enabled flag alone
                // blocks taps while loading. It uses the same isLoading.isFalse() check as cancel,
                // so one flag locks both actions.
                Button(
                    onClick = updateESigningStatus,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing().contentPadding),
                    enabled = isLoading.isFalse(),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp
                    ),
                    shape = ThemeShapes.buttonShape(),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.buttonBackground()),
                ) {
                    // The label uses the button's default text style, not the theme text helpers
                    // used elsewhere in the card.
                    Text(text = stringResource(AppStringResources.esigning_status_popup_button_text))
                }

                // Cancel is a clickable Text, not a Button, so it has no enabled state and looks
                // the same while loading; the loading check sits inside its click lambda.
                Text(
                    text = stringResource(AppStringResources.cancel),
                    style = text14Sp(
                        color = AppColors.neutral90Color,
                        fontWeight = FontWeight.Medium
                    ),
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .padding(
                            bottom = spacing().bottomPadding,
                        )
                        .clickable {
                            // The lambda reads isLoading from the most recent recomposition, so a
                            // click just after loading ends works once the caller has recomposed
                            // with the new value.
                            if (isLoading.isFalse()) {
                                hidePopup()
                            }
                        }
                )
            }


        }
    }
}
