/*
 * Renders the filter panel of the message-history bottom sheet. It has a header with a close icon,
 * a radio list of date options, an optional pair of From/To date fields and an Apply button.
 * FilterBottomSheetContent keeps the chosen option and the visibility of the date fields as local
 * state, seeded from the view state. The From/To dates themselves live in the view state and
 * change only through the date callbacks. Apply runs checkValidation in a coroutine, and
 * validation errors come back through errorFlow as string resource ids that are shown as toasts.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Filter
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.color3C3C3B
import com.pellavio.app.brilelor2.compose.ui.theme.color616161
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.hintTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.roundedShape
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium18Sp
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageHistoryState
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.showDatePicker
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.date.DateHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The radio choice stays local until Apply. Apply hands checkValidation the chosen option,
 * onFilterClick and dismiss, so the validator decides whether the filter is applied and whether
 * the sheet closes.
 */
@Composable
internal fun FilterBottomSheetContent(
    viewState: MessageHistoryState,
    errorFlow: MutableSharedFlow<Int>,
    dismiss: () -> Unit,
    getFilterDateList: () -> List<String>,
    onFromDateSelected: (String) -> Unit,
    onToDateSelected: (String) -> Unit,
    onFilterClick: (Filter) -> Unit,
    checkValidation: suspend (String, (Filter) -> Unit, () -> Unit) -> Unit
) {
    // getFilterDateList is called again on every recomposition, so the options always reflect
    // whatever the caller returns now.
    val dateOptions = getFilterDateList()
    // remember has no key, so this is seeded once from viewState.dateSelectedOption and does not
    // follow later view-state changes while the sheet stays composed. That is why the close
    // handler resets it by hand.
    var selectedOption by remember { mutableStateOf(viewState.dateSelectedOption) }
    // This is computed from the seeded option, so a sheet reopened with "Custom Date" already
    // applied shows the date fields at once.
    var showCustomDate by remember {
        mutableStateOf(
            selectedOption == "Custom Date"
        )
    }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The collector is keyed on errorFlow, so it restarts only when a different flow instance is
    // passed. It keeps collecting while the sheet is in composition, and each emitted Int is
    // resolved with getString as a string resource id.
    LaunchedEffect(errorFlow) {
        errorFlow.collect { message -> AppUtils.showToast(context.getString(message)) }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(dimens.spacingMedium)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimens.spacingMedium),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(AppStringResources.apply_filters),
                style = textMedium18Sp(neutral90Color)
            )

            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .clickable {
                        // Closing discards choices that were not applied. If the user taps "Custom
                        // Date" but the applied option is something else, closing reverts the
                        // option, hides the date row and resets both dates.
                        dismiss()
                        selectedOption = viewState.dateSelectedOption
                        showCustomDate = selectedOption == "Custom Date"
                        // Without a custom range, both dates go back to the format placeholder
                        if (selectedOption != "Custom Date"){
                            // The placeholder is the same text the date fields display, so a reset
                            // field shows the expected format instead of a stale date.
                            onFromDateSelected("dd/MM/yyyy")
                            onToDateSelected("dd/MM/yyyy")
                        }
                    },
                tint = neutral90Color
            )
        }

        // Choosing an option only updates local state; nothing reaches the caller until Apply is
        // pressed.
        FilterRadioButton(
            radioOptions = dateOptions,
            selectedOption = selectedOption,
            onRadioButtonSelect = { option ->
                selectedOption = option
                showCustomDate = option == "Custom Date"
            }
        )

        // The dates come from viewState, not local state. A picked date therefore changes the
        // caller's state immediately, even if the sheet is later closed without applying.
        CustomDate(
            showCustomDate = showCustomDate,
            fromDate = viewState.fromDate,
            toDate = viewState.toDate,
            onFromDateSelected = onFromDateSelected,
            onToDateSelected = onToDateSelected
        )

        // checkValidation is a suspend function, so it runs in the composition-scoped coroutine
        // scope. That scope is cancelled if the sheet leaves composition mid-call.
        Button(
            onClick = {
                coroutineScope.launch {
                checkValidation(
                    selectedOption,
                    onFilterClick,
                    dismiss
                )
            }},
            modifier = Modifier
                .padding(top = dimens.spacingMedium)
                .fillMaxWidth(),
            shape = roundedShape(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = primary100Color
            ),
            content = applyFilterButtonContent
        )
    }
}

/**
 * Renders nothing when showCustomDate is false. Otherwise it shows two equal-weight columns, From
 * and To, and each opens a date picker when tapped.
 */
@Composable
fun CustomDate(
    showCustomDate: Boolean = false,
    fromDate: String,
    toDate: String,
    onFromDateSelected: (String) -> Unit,
    onToDateSelected: (String) -> Unit
) {
    if (showCustomDate) {
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(
                dimens.spacingMedium
            )
        ) {
            // Both columns use the same weight, 0.45f, so they split the row width equally after
            // the spacing between them.
            Column(
                modifier = Modifier.weight(0.45f),
                verticalArrangement = Arrangement.spacedBy(dimens.spacingLarge)
            ) {
                Text(
                    text = stringResource(AppStringResources.from),
                    style = text14Sp(neutral70Color)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            BorderStroke(
                                dimens.borderWidth,
                                hintTextColor
                            ),
                            roundedShape()
                        )
                        .padding(
                            horizontal = dimens.spacingMedium,
                            vertical = dimens.spacingSmall
                        )
                        .clickable {
                            // The From picker passes null as its first argument, unlike the To
                            // picker. The second value the picker callback returns is ignored;
                            // only the formatted date is forwarded.
                            showDatePicker(null, context) { formattedDate, _ ->
                                onFromDateSelected(formattedDate)
                            }
                        },
                    horizontalArrangement = Arrangement.spacedBy(
                        dimens.spacingMedium
                    )
                ) {
                    Icon(
                        painter = painterResource(DrawableIds.ic_calendar),
                        contentDescription = "Calendar",
                        tint = color3C3C3B,
                    )
                    // Shows the raw fromDate string, which is the "dd/MM/yyyy" placeholder until a
                    // date has been picked or after a reset.
                    Text(
                        text = fromDate,
                        style = text14Sp(color616161)
                    )
                }
            }
            Column(
                modifier = Modifier.weight(0.45f),
                verticalArrangement = Arrangement.spacedBy(dimens.spacingLarge)
            ) {
                Text(
                    text = stringResource(AppStringResources.to),
                    style = text14Sp(neutral70Color)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            BorderStroke(
                                dimens.borderWidth,
                                hintTextColor
                            ),
                            roundedShape()
                        )
                        .padding(
                            horizontal = dimens.spacingMedium,
                            vertical = dimens.spacingSmall
                        )
                        .clickable {
                            // Here the first picker argument is the current fromDate converted to
                            // millis by DateHelper.parseToMillis, so the To picker depends on what
                            // the From field currently holds.
                            showDatePicker(DateHelper.parseToMillis(fromDate), context) { formattedDate, _ ->
                                onToDateSelected(formattedDate)
                            }
                        },
                    horizontalArrangement = Arrangement.spacedBy(
                        dimens.spacingMedium
                    )
                ) {
                    Icon(
                        painter = painterResource(DrawableIds.ic_calendar),
                        contentDescription = "Calendar",
                        tint = color3C3C3B
                    )
                    // Shows the raw toDate string, in the same way as the From field.
                    Text(
                        text = toDate,
                        style = text14Sp(color616161)
                    )
                }
            }
        }
    }
}

/**
 * Stateless: it draws one row per option and reports taps through onRadioButtonSelect, leaving the
 * caller to own the selection.
 */
@Composable
fun FilterRadioButton(
    radioOptions: List<String>,
    selectedOption: String,
    onRadioButtonSelect: (String) -> Unit
) {
    // Options are matched to the selection by string equality. Duplicate option texts would all
    // appear selected, and a selectedOption not in the list leaves every button unselected.
    radioOptions.forEach { text ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onRadioButtonSelect(text) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping either the radio button or the row calls the same callback, so both targets
            // select identically.
            RadioButton(
                selected = (text == selectedOption),
                onClick = { onRadioButtonSelect(text) }
            )
            Text(
                text = text,
                modifier = Modifier.padding(start = dimens.spacingMedium)
            )
        }
    }
}
