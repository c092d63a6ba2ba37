/*
 * Renders the autopay setup form as a white, vertically scrolling column. It holds a header, a
 * bordered UPI ID text field, an optional error caption and a submit button. Every shown value is
 * read from the passed AutoPaySetupUIState, and every user action goes to AutoPaySetupVM: typing
 * calls setUpiId, tapping the "what is my UPI ID" row calls toggleEnabled, and the button calls
 * submitMandate. The composables keep no state of their own apart from scroll positions. Even the
 * open or closed state of the help section comes from uiState.showExpandedView, so the view model
 * decides what is shown.
 */
package com.brilelor.autopay.presentation.setup.components

import androidx.annotation.DrawableRes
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp


import com.brilelor.autopay.presentation.common.uicomponent.ButtonSolid
import com.brilelor.autopay.presentation.setup.AutoPaySetupVM
import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.brilelor.autopay.presentation.utils.resources.AppShapes
import com.brilelor.autopay.presentation.utils.resources.AutopayTextStyles
import com.brilelor.autopay.presentation.utils.applyIf

import app.autopay.ui.AutoPaySetupUIState
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AutoPaySetupContent(
    viewModel: AutoPaySetupVM,
    uiState: AutoPaySetupUIState
) {
    // The background comes first, so the white fills the padded area too. The padding sits before
    // verticalScroll, so the 16dp inset stays fixed around the scrolling content.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // forSelf picks the header. Self users get a title plus the expandable UPI ID help, while
        // other users get a single note line asking for the farmer's UPI ID.
        if (uiState.forSelf) {
            SelfAutoPayTitle(
                showExpandedView = uiState.showExpandedView,
                alterExpandedView = viewModel::toggleEnabled
            )
        } else {
            Text(
                text = stringResource(id = AppStringResources.enter_farmer_upi_id_note),
                style = AutopayTextStyles.body()
            )
        }
        // The field is controlled: it always shows uiState.upiId, so a keystroke only appears once
        // setUpiId produces a new state. clip and border share inputShape so their corners line
        // up, and the outline turns to the error colour while isError is true.
        TextField(
            value = uiState.upiId,
            onValueChange = viewModel::setUpiId,
            placeholder = {
                Text(text = "UPI ID")
            },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                focusedIndicatorColor = Color.Transparent
            ),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .clip(AppShapes.inputShape())
                .border(
                    1.dp,
                    if (uiState.isError) AppColors.error() else AppColors.borderColor,
                    AppShapes.inputShape()
                )
        )
        // The caption is only composed while isError is true. A null errorMessage becomes an empty
        // string, so nothing crashes but no text shows.
        if (uiState.isError) {
            Text(
                text = uiState.errorMessage.orEmpty(),
                style = AutopayTextStyles.caption(AppColors.error()),
                modifier = Modifier.padding(start = 8.dp, top = 4.dp)
            )
        }

        // The colour and isActive both read enableBtn, so the button never looks enabled
        // while ignoring taps, or the reverse.
        ButtonSolid(
            text = stringResource(id = AppStringResources.validate_send_request),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            bgColor = if (uiState.enableBtn) AppColors.primary() else AppColors.disabled(),
            isActive = uiState.enableBtn,
            onClick = viewModel::submitMandate
        )
    }
}

/**
 * There is no wrapping layout here, so the title and the expander are emitted straight into the
 * caller's Column and stack inside it.
 */
@Composable
private fun SelfAutoPayTitle(showExpandedView: Boolean, alterExpandedView: () -> Unit) {
    Text(
        text = stringResource(id = AppStringResources.enter_valid_upi_id),
        style = AutopayTextStyles.body(AppColors.titleText())
    )
    ExpandedUpiView(
        showExpandedView = showExpandedView,
        alterExpandedView = alterExpandedView
    )

}

@Composable
private fun ExpandedUpiView(
    showExpandedView: Boolean,
    alterExpandedView: () -> Unit
) {
    // The border and background come before the inner 16dp padding, so both span the padded area,
    // while the top 8dp stays outside the outline. Both are gated on showExpandedView through
    // applyIf. animateContentSize comes last so the height change animates when the description and
    // images appear or disappear.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .applyIf(showExpandedView) {
                border(1.dp, AppColors.borderColor, RoundedCornerShape(12.dp))
            }
            .applyIf(showExpandedView) {
                background(AppColors.bgColor, RoundedCornerShape(12.dp))
            }
            .padding(16.dp)
            .animateContentSize()
    ) {
        // The question row shows in both states. Tapping it only reports the tap upward, and the
        // section only opens or closes when a new showExpandedView value arrives.
        WhatsUpiIdRow(
            modifier = Modifier,
            alterExpandedView = alterExpandedView
        )
        // The description and images are composed only while the section is expanded. Their
        // appearing and disappearing is what animateContentSize animates.
        if (showExpandedView) {
            Text(
                text = stringResource(id = AppStringResources.upi_id_desc),
                style = AutopayTextStyles.body(AppColors.titleText()),
                modifier = Modifier.padding(top = 16.dp)
            )
            InstructionImages()
        }
    }
}

@Composable
private fun InstructionImages() {
    // Three 135dp images with two 12dp gaps need 405 + 24 = 429dp. On narrower screens the row
    // therefore scrolls sideways. The horizontal padding comes before horizontalScroll, so it
    // insets the scroll viewport rather than scrolling with the images.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        InstructionImage(
            modifier = Modifier
                .size(135.dp),
            imageRes = DrawableIds.autopay_upi_ins_1
        )
        InstructionImage(
            modifier = Modifier.size(135.dp),
            imageRes = DrawableIds.autopay_upi_ins_2
        )
        InstructionImage(
            modifier = Modifier.size(135.dp),
            imageRes = DrawableIds.autopay_upi_ins_3
        )
    }
}

/**
 * The image is decorative: a null contentDescription keeps it out of accessibility services.
 * ContentScale.Fit scales the drawable to fit inside the given size without changing its aspect
 * ratio.
 */
@Composable
private fun InstructionImage(
    modifier: Modifier,
    @DrawableRes imageRes: Int
) {
    Image(
        painter = painterResource(id = imageRes),
        modifier = modifier,
        contentDescription = null,
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun WhatsUpiIdRow(
    modifier: Modifier = Modifier,
    alterExpandedView: () -> Unit,
) {
    // clickable sits on the whole Row, so tapping either the icon or the label toggles the
    // expanded view.
    Row(
        modifier = modifier
            .clickable(onClick = alterExpandedView),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_question),
            contentDescription = null
        )
        Text(
            text = stringResource(id = AppStringResources.what_my_upi_id),
            style = AutopayTextStyles.label(AppColors.contactNumberColor),
            modifier = Modifier
                .padding(start = 4.dp)
        )
    }

}
