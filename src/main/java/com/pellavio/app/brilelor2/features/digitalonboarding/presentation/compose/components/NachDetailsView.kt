/*
 * Renders NACH form choices in Jetpack Compose from a NachDetailsUIState: an optional error
 * comment, a title block, one bordered card per form item and a note below the list. The view
 * keeps no selection state of its own, so which card is highlighted and expanded comes only from
 * item.isSelected in the state passed in. Tapping a card or its radio button reports the item's id
 * through onNachFormSelected, and the screen changes only when the caller supplies new state. A
 * selected card expands into steps and buttons picked by its id, and their callbacks receive that
 * same id so downloadForm and openWebView know which option was used.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.Color0E7A41
import com.pellavio.app.brilelor2.compose.ui.theme.Color33393D
import com.pellavio.app.brilelor2.compose.ui.theme.ColorE6EBF0
import com.pellavio.app.brilelor2.compose.ui.theme.ColorFFF3B2
import com.pellavio.app.brilelor2.compose.ui.theme.Neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.NoteBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.Primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.TextLight
import com.pellavio.app.brilelor2.compose.ui.theme.borderShape
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.rowTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold12Sp
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.NachDetailsUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.NachFormItem
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView
import com.solrotec.presentation.DrawableRes

/**
 * Stateless entry point: the three callbacks are passed down unchanged to every card, and item ids
 * come back through them.
 */
@Composable
fun NachDetailsView(
    uiState: NachDetailsUIState,
    onNachFormSelected: (String) -> Unit,
    downloadForm: (String) -> Unit,
    openWebView: (String) -> Unit,
) {
    Column {

        if (uiState.comment.isNullOrBlank().isNullOrFalse) {
            // The elvis fallback is needed because comment is still nullable here; the null check
            // sits inside an extension call chain, so the compiler cannot smart-cast it.
            ErrorMessageView(uiState.comment ?: "")
        }

        OnboardingTitleSubtitleView(uiState.title, uiState.subtitle)
        Spacer(modifier = Modifier.height(dimens.largeSpacing))

        // NACH Form List
        NachFormList(
            uiState.nachFormList,
            onNachFormSelected,
            downloadForm,
            openWebView
        )

        // The note appears only when at least one form option exists, so an empty list shows just
        // the header.
        if (uiState.nachFormList.isNotEmpty()) {
            NachNoteView()
        }
    }
}

@Composable
private fun NachFormList(
    nachFormList: List<NachFormItem>,
    onNachFormSelected: (String) -> Unit,
    downloadForm: (String) -> Unit,
    openWebView: (String) -> Unit,
) {
    // Cards are emitted in list order with no key, so they follow the order the state provides.
    nachFormList.forEach { item ->
        NachFormItem(item, onNachFormSelected, downloadForm, openWebView)
    }
}

@Composable
private fun NachFormItem(
    item: NachFormItem,
    onItemSelected: (String) -> Unit,
    downloadForm: (String) -> Unit,
    openWebView: (String) -> Unit
) {
    // Modifier order matters: the first padding sits outside the border as a margin, clickable
    // covers the whole bordered area, and the last padding adds bottom space inside the border;
    // animateContentSize animates the height change when the card expands or collapses.
    Column(
        modifier = Modifier
            .animateContentSize()
            .padding(horizontal = dimens.largeSpacing, vertical = dimens.smallPadding)
            .border(
                width = 1.dp,
                color = if (item.isSelected) Primary100Color else ColorE6EBF0,
                shape = cardShape
            )
            .clickable { onItemSelected(item.id) }
            .padding(bottom = dimens.verticalPadding)
    ) {
        Row {
            // The radio button and the card both send the same id, and the callback fires again
            // even when this item is already selected.
            RadioButton(selected = item.isSelected, onClick = { onItemSelected(item.id) })

            Column(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = dimens.verticalPadding,
                        end = dimens.verticalPadding,
                        bottom = dimens.verticalPadding
                    )
            ) {
                Text(
                    item.title,
                    style = textMedium16Sp(Color33393D)
                )
                // A null subtitle is skipped entirely, so cards with only a title are shorter.
                if (item.subtitle != null) {
                    Text(
                        item.subtitle,
                        style = textNormal12Sp(TextLight)
                    )
                }
            }
        }
        // Only the selected card draws its extra content; ExpandedView extends ColumnScope so its
        // buttons can be aligned inside this Column.
        if (item.isSelected) {
            ExpandedView(item.id, downloadForm, openWebView)
        }
    }
}

@Composable
private fun ColumnScope.ExpandedView(
    key: String,
    downloadForm: (String) -> Unit,
    openWebView: (String) -> Unit
) {
    // The content is chosen by item id: "physical" shows two instruction rows with a download link
    // between them and an upload button, while "api" and "esign" each show one instruction and the
    // same proceed button; any other id adds nothing, so that card shows only its header even when
    // selected.
    when (key) {
        "physical" -> {
            NumericRow(AppStringResources.nach_ins_1)
            // The zero-argument lambda captures key, so downloadForm is called with "physical".
            DownloadNachFormBtn(downloadForm = { downloadForm(key) })
            NumericRow(AppStringResources.nach_ins_2)
            UploadNachBtn(AppStringResources.upload_signed_nach_form, { openWebView(key) })
        }
        "api" -> {
            NumericRow(AppStringResources.api_ins_1)
            UploadNachBtn(AppStringResources.proceed_fill_enach, { openWebView(key) })
        }
        "esign" -> {
            NumericRow(AppStringResources.esign_ins_1)
            UploadNachBtn(AppStringResources.proceed_fill_enach, { openWebView(key) })
        }
    }
}

/**
 * The ColumnScope receiver is what allows align(CenterHorizontally) in the parent column.
 */
@Composable
private fun ColumnScope.UploadNachBtn(
    @StringRes titleRes: Int,
    onClick: () -> Unit
) {
    val btnText = stringResource(id = titleRes)
    ImageButton(
        text = btnText,
        onClick = onClick,
        modifier = Modifier
            .align(alignment = Alignment.CenterHorizontally)
            .padding(
                top = dimens.iconSpacing,
                start = 0.dp,
                end = dimens.iconSpacing,
            )
    )
}

@Composable
private fun ImageButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // contentColor matches the background, so the visible label colour comes from the explicit
    // white text style and the white arrow drawable.
    Button(
        onClick = onClick,
        modifier = modifier
            .clip(buttonShape),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Primary100Color,
            contentColor = Primary100Color
        ),
        contentPadding = PaddingValues(
            horizontal = dimens.smallPadding,
            vertical = dimens.mediumPadding
        )
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(dimens.iconSpacing),
            style = textBold18Sp(Color.White),
        )
        // A null contentDescription marks the arrow as decorative; screen readers use the button's
        // text.
        Image(
            painter = painterResource(id = DrawableIds.ic_right_arrow_white),
            modifier = Modifier
                .padding(start = dimens.iconSpacing),
            contentDescription = null
        )
    }
}

/**
 * With the default empty lambda the row is still clickable but does nothing; the only call here
 * passes a real callback.
 */
@Composable
private fun DownloadNachFormBtn(downloadForm: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .clickable(onClick = downloadForm)
            .padding(
                start = dimens.horizontalPadding,
                top = dimens.verticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = AppStringResources.download_nach_form),
            style = textSemiBold12Sp(Color0E7A41)
        )
        Image(
            painter = painterResource(id = DrawableIds.ic_download_nach),
            modifier = Modifier
                .padding(start = dimens.iconSpacing),
            contentDescription = null
        )
    }
}

@Composable
private fun NumericRow(
    @StringRes titleRes: Int,
) {
    // The two padding calls add together: horizontal inset first, then top spacing above the text.
    Row(
        modifier = Modifier
            .padding(horizontal = dimens.verticalPadding)
            .padding(top = dimens.topSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier
                .padding(start = dimens.iconSpacing),
            style = rowTextStyle(Color33393D)
        )
    }
}

@Composable
fun NachNoteView() {
    // Order matters: the white background is drawn under the outer padding, which then acts as a
    // white margin; the border and the yellow fill share borderShape, and the last padding (8 dp
    // horizontal, 12 dp vertical) insets the icon and text inside that box.
    Row(
        modifier = Modifier
            .background(color = Color.White)
            .padding(
                start = dimens.smallPadding,
                end = dimens.smallPadding,
                bottom = dimens.smallPadding,
            )
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = NoteBorderColor,
                shape = borderShape
            )
            .background(color = ColorFFF3B2, shape = borderShape)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = DrawableRes.ic_bulb_yellow),
            contentDescription = stringResource(
                id = AppStringResources.accessibility_icon,
            ),
            modifier = Modifier
        )

        // weight(1f) gives the text all the width left after the icon, so long note text wraps
        // instead of pushing the icon out of the row.
        Text(
            text = stringResource(id = AppStringResources.nach_note),
            modifier = Modifier
                .weight(1f)
                .padding(start = dimens.mediumPadding),
            style = textNormal12Sp(Neutral90Color)
        )
    }
}
