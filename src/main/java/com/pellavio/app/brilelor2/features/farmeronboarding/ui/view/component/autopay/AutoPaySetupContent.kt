/*
 * Builds the screen for entering a UPI ID to set up auto pay, using Jetpack Compose. The view
 * keeps no state of its own: every value it shows comes from AutoPaySetupUIState, and every user
 * action goes to AutoPaySetupVM. The only entry point is AutoPaySetupContent, which stacks four
 * parts: a title with a help section that can expand, a text field, an error line shown only when
 * there is an error, and a submit button. The private helpers only split up the help section, and
 * they pass the expand flag and the toggle callback down unchanged to the row that is clicked.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.autopay

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.Color0E7A41
import com.pellavio.app.brilelor2.compose.ui.theme.Color337AB8
import com.pellavio.app.brilelor2.compose.ui.theme.ColorCC293F
import com.pellavio.app.brilelor2.compose.ui.theme.ColorCED8E0
import com.pellavio.app.brilelor2.compose.ui.theme.ColorF5FAFF
import com.pellavio.app.brilelor2.compose.ui.theme.InfoBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.Neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.TitleTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.defaultShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.i14AltStyle
import com.pellavio.app.brilelor2.compose.ui.theme.xs14RegularStyle
import com.pellavio.app.brilelor2.compose.ui.theme.xsRegularStyle
import com.pellavio.app.brilelor2.extensions.runIf
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AutoPaySetupVM
import app.farmer.state.AutoPaySetupUIState

@Composable
fun AutoPaySetupContent(
    viewModel: AutoPaySetupVM,
    uiState: AutoPaySetupUIState,
) {
    // This can be null when no software keyboard controller is available; the safe call in onClick
    // then just skips hiding the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(dimens().contentPadding),
    ) {
        // The help section's toggle is wired to toggleConsent. Whether the section is expanded
        // comes only from uiState.showExpandedView, so a tap changes nothing on screen until the
        // view model updates that flag.
        SelfAutoPayTitle(
            uiState.showExpandedView,
            viewModel::toggleConsent
        )
        // This is a controlled field. Each keystroke goes to onUpiIdChanged, and the text shown is
        // always uiState.upiId, so typed text appears only after the state echoes it back.
        TextField(
            value = uiState.upiId,
            onValueChange = viewModel::onUpiIdChanged,
            singleLine = true,
            placeholder = { Text(text = "Enter UPI ID") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Black
            ),
            modifier = Modifier
                .padding(top = dimens().contentPadding)
                .fillMaxWidth()
                .clip(defaultShape())
                .border(
                    dimens().borderWidth,
                    if (uiState.isError) ColorCC293F else ColorCED8E0,
                    defaultShape(),
                )
        )

        // If isError is true but errorMessage is null, orEmpty() still adds the Text with an empty
        // string, so the field border turns red without a message.
        if (uiState.isError) {
            Text(
                text = uiState.errorMessage.orEmpty(),
                style = xsRegularStyle(ColorCC293F),
                modifier = Modifier
                    .padding(
                        start = dimens().innerSpacing,
                        top = dimens().labelSpacing
                    )
            )
        }

        // isActive and the background colour both follow enableBtn, so a disabled button is also
        // greyed out with Neutral10Color. The click handler hides the keyboard first and then
        // submits.
        ButtonSolid(
            text = stringResource(R.string.validate_send_request),
            onClick = {
                keyboardController?.hide()
                viewModel.onSubmitClicked()
            },
            modifier = Modifier
                .padding(top = dimens().contentPadding)
                .fillMaxWidth(),
            isActive = uiState.enableBtn,
            bgColor = if (uiState.enableBtn) Color0E7A41 else Neutral10Color,
        )
    }
}

@Composable
private fun ExpandedUpiView(
    showExpandedView: Boolean,
    alterExpandedView: () -> Unit
) {
    // Modifier order sets the layout. The top padding sits outside the box, the border and fill
    // come next, and the inner contentPadding keeps the content away from the border.
    // animateContentSize smooths the height change when the text and images appear or disappear.
    Column(
        modifier = Modifier
            .padding(top = dimens().innerSpacing)
            // Border and background are drawn only while the instructions are expanded
            .runIf(showExpandedView) {
                it.border(1.dp, InfoBorderColor, RoundedCornerShape(12.dp))
            }
            .runIf(showExpandedView) {
                it.background(ColorF5FAFF, RoundedCornerShape(12.dp))
            }
            .padding(dimens().contentPadding)
            .animateContentSize()
    ) {
        // The row stays visible in both states, so it works as the only control for expanding and
        // collapsing the section.
        WhatsUpiIdRow(Modifier, alterExpandedView)
        if (showExpandedView) {
            Text(
                text = stringResource(R.string.upi_id_desc),
                style = i14AltStyle(TitleTextColor),
                modifier = Modifier
                    .padding(top = dimens().contentPadding)
            )
            InstructionImages()
        }
    }
}

@Composable
private fun InstructionImage(modifier: Modifier, imageRes: Int) {
    // contentDescription is null, so screen readers skip these images. ContentScale.Fit keeps each
    // drawable's aspect ratio inside the fixed width the caller passes in.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun InstructionImages() {
    // Three images at imageWidth each, plus the spacing between them, can be wider than the
    // screen. horizontalScroll lets the row scroll sideways instead of cutting the images off.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens().contentPadding)
            .padding(top = dimens().imageSpacing)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(dimens().imageSpacing),
    ) {
        InstructionImage(Modifier.width(dimens().imageWidth), R.drawable.autopay_upi_ins_1)
        InstructionImage(Modifier.width(dimens().imageWidth), R.drawable.autopay_upi_ins_2)
        InstructionImage(Modifier.width(dimens().imageWidth), R.drawable.autopay_upi_ins_3)
    }
}

@Composable
private fun SelfAutoPayTitle(
    showExpandedView: Boolean,
    alterExpandedView: () -> Unit
) {
    // This emits two sibling elements with no wrapping layout of its own. They stack only because
    // the caller's Column lays them out one below the other.
    Text(
        stringResource(R.string.enter_valid_upi_id),
        style = i14AltStyle(TitleTextColor)
    )
    ExpandedUpiView(showExpandedView, alterExpandedView)
}

@Composable
private fun WhatsUpiIdRow(
    modifier: Modifier = Modifier,
    alterExpandedView: () -> Unit
) {
    // clickable goes on the whole row, so tapping either the icon or the label calls
    // alterExpandedView.
    Row(
        modifier = modifier.clickable(onClick = alterExpandedView),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_question),
            contentDescription = null,
        )
        Text(
            text = stringResource(R.string.what_my_upi_id),
            style = xs14RegularStyle(Color337AB8),
            modifier = Modifier
                .padding(start = dimens().labelSpacing)
        )
    }
}
