/*
 * Renders a filter picker as a bottom sheet inside a full-screen dialog. The caller supplies a map
 * of option keys to labels and the current key, and the user picks one with radio rows. The key -2
 * also reveals from/to date fields backed by a date picker. The selection lives in local state
 * inside the sheet, while the dates are owned by the caller and come back through fromToDate after
 * onFromDateSelected or onToDateSelected fire. Pressing apply hands the key, its label and both
 * dates to the caller's suspend checkValidation along with onApply and onDismiss, and error
 * messages arrive as string resource ids on errorFlow while the dialog is shown.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.Dimens
import com.pellavio.app.brilelor2.compose.ui.theme.color3C3C3B
import com.pellavio.app.brilelor2.compose.ui.theme.color616161
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.currentDimens
import com.pellavio.app.brilelor2.compose.ui.theme.hintTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.neutral40Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.shape
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.showDatePicker
import com.pellavio.app.brilelor2.utilities.AppUtils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

// -2 is the key of the custom date range option; true while one of its dates is still unset
fun isCustomRangeSelected(selectedFilter: Int, fromToDate: Pair<String, String>, dateFormat: String): Boolean =
    selectedFilter == -2 && (
            fromToDate.first == dateFormat ||
                    fromToDate.second == dateFormat
            )

/**
 * Nothing is composed while isVisible is false, so the error collector below runs only while the
 * dialog is shown. errorFlow defaults to a MutableSharedFlow with no replay, so ids emitted while
 * nothing collects are dropped.
 */
@Composable
fun FilterListModal(
    dateFormat: String = "yyyy-MM-dd",
    fromToDate: Pair<String, String> = Pair(dateFormat, dateFormat),
    isVisible: Boolean,
    errorFlow: MutableSharedFlow<Int> = MutableSharedFlow(),
    title: String,
    subHeading: String,
    selectedFilter: Int?,
    filtersMap: Map<Int, String>,
    onSelect: () -> Unit,
    onApply: (String, String) -> Unit,
    onFromDateSelected: (String) -> Unit,
    onToDateSelected: (String) -> Unit,
    checkValidation: suspend (Pair<Int, String?>, String, String, (String, String) -> Unit, () -> Unit) -> Unit,
    onDismiss: () -> Unit
) {
    // Captured here so the error collector can resolve resource ids without reading a composition
    // local inside the coroutine.
    val context = LocalContext.current

    if (isVisible) {
        // usePlatformDefaultWidth = false lets the content span the whole window, so the backdrop
        // Box below covers the screen and can pin the sheet to the bottom edge.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The full-screen Box acts as a tap-to-dismiss backdrop with no ripple. The sheet
            // consumes its own taps, so only taps outside it dismiss.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onDismiss() },
                contentAlignment = Alignment.BottomCenter
            ) {
                FilterDialogContent(
                    currentDimens(),
                    onDismiss,
                    title,
                    subHeading,
                    selectedFilter,
                    filtersMap,
                    onSelect,
                    fromToDate,
                    onFromDateSelected,
                    onToDateSelected,
                    onApply,
                    checkValidation,
                    dateFormat
                )

                // Keyed on errorFlow, so the collector restarts only when a different flow
                // instance is passed in. Each emitted Int is treated as a string resource id and
                // resolved through the dialog's context.
                LaunchedEffect(errorFlow) {
                    errorFlow.collect {
                        AppUtils.showError(context.getString(it))
                    }
                }
            }
        }
    }
}

/**
 * Lays the sheet out top to bottom: close icon, title, subheading, one radio row per map entry,
 * the custom date fields and the apply button.
 */
@Composable
private fun FilterDialogContent(
    Dimens: Dimens,
    onDismiss: () -> Unit,
    title: String,
    subHeading: String,
    selectedFilter: Int?,
    filtersMap: Map<Int, String>,
    onSelect: () -> Unit,
    fromToDate: Pair<String, String>,
    onFromDateSelected: (String) -> Unit,
    onToDateSelected: (String) -> Unit,
    onApply: (String, String) -> Unit,
    checkValidation: suspend (Pair<Int, String?>, String, String, (String, String) -> Unit, () -> Unit) -> Unit,
    dateFormat: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = Dimens.sheetCornerRadius,
                    topEnd = Dimens.sheetCornerRadius
                )
            )
            // Swallows taps on the sheet so they do not reach the dismissing backdrop
            .clickable(
                interactionSource = remember { MutableInteractionSource() }, indication = null,
                onClick = {}
            )
            .padding(
                start = Dimens.sheetHorizontalPadding,
                top = Dimens.sheetTopPadding,
                end = Dimens.sheetHorizontalPadding,
                bottom = Dimens.sheetBottomPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon dismisses the same way the backdrop and the dialog's own dismiss request
        // do.
        Icon(
            painter = painterResource(DrawableIds.ic_close),
            contentDescription = "",
            modifier = Modifier
                .align(alignment = Alignment.End)
                .padding(horizontal = Dimens.defaultSpacing)
                .clickable { onDismiss() }
        )
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.defaultSpacing),
            style = textSemiBold18Sp(),
            textAlign = TextAlign.Start
        )
        Text(
            text = subHeading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.defaultSpacing),
            style = textMedium14Sp(color = neutral70Color),
            textAlign = TextAlign.Start
        )

        Spacer(Modifier.height(Dimens.defaultSpacing))

        // Remembered without a key, so selectedFilter is read once each time the sheet enters
        // composition, and later changes from the caller are ignored until the dialog is hidden
        // and shown again. Null becomes -1, which matches no row unless the map has a -1 key, so
        // every radio starts unselected.
        val selectedOption = remember { mutableStateOf(selectedFilter ?: -1) }

        // Map iteration order sets row order. Every row writes to the same selectedOption, so
        // picking one deselects the rest.
        filtersMap.forEach { filter ->
            FilterItem(
                filter = filter,
                selectedOption = selectedOption,
                onSelect = onSelect
            )
        }
        // -2 is the custom range key, also tested by isCustomRangeSelected. Choosing any other key
        // hides the date fields but leaves whatever dates the caller holds in fromToDate.
        val canSelect = selectedOption.value == -2
        CustomDate(
            showCustomDate = canSelect,
            fromDate = fromToDate.first,
            toDate = fromToDate.second,
            onFromDateSelected = onFromDateSelected,
            onToDateSelected = onToDateSelected,
            dateFormat = dateFormat,
        )
        // The label is looked up from filtersMap on each recomposition, so it is null when the
        // selected key has no entry, as with the -1 fallback for a null selectedFilter.
        ApplyButtonContent(
            Dimens = Dimens,
            pair = Pair(selectedOption.value, filtersMap[selectedOption.value]),
            fromToDate = fromToDate,
            onApply = onApply,
            checkValidation = checkValidation,
            onDismiss = onDismiss,
            dateFormat = dateFormat
        )
    }
}

/**
 * The button only forwards the selection, the current dates and the onApply and onDismiss
 * callbacks to checkValidation. That function decides whether either callback runs.
 */
@Composable
private fun ApplyButtonContent(
    Dimens: Dimens,
    pair: Pair<Int, String?>,
    fromToDate: Pair<String, String>,
    onApply: (String, String) -> Unit,
    checkValidation: suspend (Pair<Int, String?>, String, String, (String, String) -> Unit, () -> Unit) -> Unit,
    onDismiss: () -> Unit,
    dateFormat: String
) {
    // The scope is tied to this composable, so a validation still suspended is cancelled if the
    // sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Disabled only while the custom range is chosen and either date still equals dateFormat. For
    // example, key -2 with fromToDate = (a picked date, "yyyy-MM-dd") makes isCustomRangeSelected
    // true, which disables the button. Any other key keeps it enabled whatever the dates hold.
    OutlinedButton(
        onClick = {
            coroutineScope.launch {
                checkValidation(
                    pair,
                    fromToDate.first,
                    fromToDate.second,
                    onApply,
                    onDismiss
                )
            }
        },
        modifier = Modifier
            .padding(Dimens.defaultSpacing)
            .fillMaxWidth(),
        shape = shape(),
        enabled = !isCustomRangeSelected(pair.first, fromToDate, dateFormat),
        colors = ButtonDefaults.buttonColors(backgroundColor = primary100Color)
    ) {
        // The text colour mirrors the enabled rule: neutral40Color while disabled, white
        // otherwise.
        Text(
            text = stringResource(AppStringResources.apply_filter),
            modifier = Modifier.padding(vertical = Dimens.smallSpacing),
            style = textMedium16Sp(
                color = if (isCustomRangeSelected(pair.first, fromToDate, dateFormat)) neutral40Color else colorWhite
            )
        )
    }
}

/**
 * Both the whole row and the radio select the entry, writing its key to the shared state before
 * calling onSelect. Since onSelect takes no argument, the caller learns only that some option was
 * tapped, not which one.
 */
@Composable
private fun FilterItem(
    filter: Map.Entry<Int, String>,
    selectedOption: MutableState<Int>,
    onSelect: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                selectedOption.value = filter.key
                onSelect()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Checked when this entry's key equals the shared selection, so at most one row shows as
        // selected, since map keys are unique.
        RadioButton(
            selected = filter.key == selectedOption.value,
            onClick = {
                selectedOption.value = filter.key
                onSelect()
            },
        )
        filter.value?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(start = currentDimens().defaultSpacing)
            )
        }
    }
}

/**
 * Emits nothing when showCustomDate is false. Otherwise it places the from and to fields side by
 * side, and because both columns carry weight 0.45f, they split the width left after
 * dateFieldSpacing into equal halves.
 */
@Composable
fun CustomDate(
    showCustomDate: Boolean = false,
    fromDate: String?,
    toDate: String?,
    onFromDateSelected: (String) -> Unit,
    onToDateSelected: (String) -> Unit,
    dateFormat: String,
) {
    if (showCustomDate) {
        val context = LocalContext.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = currentDimens().defaultSpacing,
                    top = currentDimens().defaultSpacing,
                    end = currentDimens().defaultSpacing
                ),
            horizontalArrangement = Arrangement.spacedBy(currentDimens().dateFieldSpacing)
        ) {
            // The spacedBy here also separates the label from the bordered field, because
            // CustomDateViewContent emits both directly into this Column.
            Column(
                modifier = Modifier
                    .weight(0.45f),
                verticalArrangement = Arrangement.spacedBy(
                    currentDimens().smallSpacing
                )
            ) {
                CustomDateViewContent(
                    Dimens = currentDimens(),
                    context = context,
                    onFromDateSelected = onFromDateSelected,
                    date = fromDate,
                    title = AppStringResources.from,
                    dateFormat = dateFormat,
                )
            }

            Column(
                modifier = Modifier
                    .weight(0.45f),
                verticalArrangement = Arrangement.spacedBy(
                    currentDimens().smallSpacing
                )
            ) {
                // The to field reuses the same content, passing onToDateSelected through the
                // parameter named onFromDateSelected, so picks here update the end date.
                CustomDateViewContent(
                    Dimens = currentDimens(),
                    context = context,
                    onFromDateSelected = onToDateSelected,
                    date = toDate,
                    title = AppStringResources.to,
                    dateFormat = dateFormat,
                )
            }
        }
    }
}

/**
 * Emits a label and a bordered, clickable field into the caller's layout. The field shows the
 * current date or, when date is null, the dateFormat text itself, the same placeholder that
 * isCustomRangeSelected treats as unset.
 */
@Composable
private fun CustomDateViewContent(
    Dimens: Dimens,
    context: Context,
    onFromDateSelected: (String) -> Unit,
    date: String?,
    title: Int,
    dateFormat: String,
) {
    Text(
        text = stringResource(title),
        style = text14Sp(color = neutral70Color),
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(
                    Dimens.borderWidth,
                    hintTextColor
                ),
                shape = shape()
            )
            .padding(
                horizontal = Dimens.defaultSpacing,
                vertical = Dimens.fieldVerticalPadding
            )
            .clickable {
                // Opens the date picker with null as the first argument and the sheet's
                // dateFormat. Only the formatted date string is forwarded, and the callback's
                // second value is ignored.
                showDatePicker(
                    null,
                    context,
                    dateFormat
                ) { formattedDate, _ ->
                    onFromDateSelected(formattedDate)
                }
            },
        horizontalArrangement = Arrangement.spacedBy(Dimens.defaultSpacing)
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_calendar),
            contentDescription = "Calendar",
            tint = color3C3C3B
        )

        // A caller that stores the placeholder instead of null, as FilterListModal's default
        // fromToDate does, shows the dateFormat text here either way.
        Text(
            text = date ?: dateFormat,
            style = text14Sp(color = color616161),
        )
    }
}
