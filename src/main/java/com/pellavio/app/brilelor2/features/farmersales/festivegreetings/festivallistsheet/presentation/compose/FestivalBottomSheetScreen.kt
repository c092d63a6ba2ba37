/*
 * Shows a bottom sheet where the user picks an upcoming festival or types the name of another one,
 * and reports the choice through onProceed. FestivalBottomSheetScreen collects the view model's
 * FestivalListUiState and passes it down with callbacks, so the composables below only read state
 * and send events back. FestivalListContent shows a spinner, a retry button or the list, and the
 * list screen pairs tappable festival rows with a free-text field and a submit button. A tapped
 * row is sent with isOther false, while a typed name is wrapped in a new FestivalEntity and sent
 * with isOther true.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primaryGreen
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.textBlack
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.FestivalListViewModel
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.entity.FestivalEntity
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation.state.FestivalListUiState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.rememberViewInteropNestedScrollConnection
import kotlinx.coroutines.Dispatchers
import uitext.asString

/**
 * Links the view model to the stateless content: retry calls getFestivalList again, and each edit
 * of the text field goes to onOtherFestivalNameChanged.
 */
@Composable
fun FestivalBottomSheetScreen(
    viewModel: FestivalListViewModel,
    dismiss: () -> Unit,
    onProceed: (FestivalEntity, isOther: Boolean) -> Unit,
) {
    // Collecting with Dispatchers.Main.immediate as the context means states emitted on the main
    // thread are applied without waiting for another dispatch.
    val uiState by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
    FestivalListContent(uiState, viewModel::getFestivalList, dismiss, viewModel::onOtherFestivalNameChanged, onProceed)
}

@Composable
private fun FestivalListContent(
    state: FestivalListUiState,
    retry: () -> Unit,
    dismiss: () -> Unit,
    onOtherFestivalNameChanged: (String) -> Unit,
    onProceed: (FestivalEntity, isOther: Boolean) -> Unit
){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ){
        // Branch order matters: loading wins over an error, so a state with isLoading true and an
        // error message still shows only the spinner. The error branch is taken only when the
        // message resolves to non-empty text, and every other state shows the list.
        when{
            // The loading and error boxes both take 65% of the available height, so the sheet
            // keeps the same size when it switches between them.
            state.isLoading -> Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(fraction = 0.65f),
                contentAlignment = Alignment.Center
            ){
                CircularProgressIndicator()
            }
            state.errorMessage.asString().isNotEmpty() -> Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(fraction = 0.65f),
                contentAlignment = Alignment.Center
            ){
                RetryButton(message = state.errorMessage, onRetry = { retry() })
            }
            else -> {
                FestivalListMainContent(state, dismiss, onOtherFestivalNameChanged, onProceed)
            }
        }
    }
}

@Composable
private fun FestivalListMainContent(
    state: FestivalListUiState,
    dismiss: () -> Unit,
    onOtherFestivalNameChanged: (String) -> Unit,
    onProceed: (FestivalEntity, isOther: Boolean) -> Unit
){
    val keyboardController = LocalSoftwareKeyboardController.current

    // The column scrolls itself, and nestedScroll also places it in the nested scroll chain with
    // the connection from rememberViewInteropNestedScrollConnection, so scroll events go through
    // that connection too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .nestedScroll(rememberViewInteropNestedScrollConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleRow(dismiss)
        // A row has no separate selected state: tapping it ends the choice at once by calling
        // onProceed with that festival.
        FestivalList(state.festivalList, onProceed)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = AppStringResources.other_festival),
            style = textSemiBold16Sp()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The field is controlled. The text shown always comes from state.otherFestivalName, so a
        // keystroke appears only after onOtherFestivalNameChanged updates the state and
        // recomposition follows.
        OutlinedTextField(
            value = state.otherFestivalName,
            onValueChange = onOtherFestivalNameChanged,
            modifier = Modifier.fillMaxWidth(),
            placeholder = {
                Text(text = stringResource(id = AppStringResources.other_festival))
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    onProceed(FestivalEntity(-1L, state.otherFestivalName, ""), true)
                    keyboardController?.hide()
                }
            ),
            singleLine = true,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(16.dp))
        val shape = RoundedCornerShape(dimens.buttonCornerRadius)
        // The click always sends the typed name as an other festival, with -1L and an empty string
        // filling the other constructor arguments, and isOther set to true.
        Button(
            onClick = {
                onProceed(FestivalEntity(-1L, state.otherFestivalName, ""), true)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimens.bottomPadding)
                .height(dimens.buttonHeight),
            enabled = state.otherFestivalName.isNotEmpty() || state.selectedFestivalEntity != FestivalEntity.EMPTY_FESTIVAL,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = primaryGreen,
                disabledBackgroundColor = primaryGreen.copy(alpha = 0.3f)
            )
        ) {
            Text(
                text = stringResource(id = AppStringResources.submit),
            )
        }
    }
}

@Composable
private fun FestivalList(festivalList: List<FestivalEntity>, onProceed: (FestivalEntity, isOther: Boolean) -> Unit) {
    // Every row is composed at once inside the scrolling column rather than in a lazy list, so the
    // whole list is laid out up front.
    festivalList.forEach {
        FestivalListItem(it, onProceed)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun FestivalListItem(festival: FestivalEntity, onProceed: (FestivalEntity, isOther: Boolean) -> Unit) {
    // The whole row and its radio button call onProceed with the same arguments, so a tap anywhere
    // on the row has the same effect.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = { onProceed(festival, false) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning off the minimum touch target enforcement lets the radio button keep its own size
        // instead of being padded to the Material minimum, which keeps the rows compact.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButton(
                selected = false,
                onClick = {
                    onProceed(festival, false)
                },
            )
        }
        Text(
            text = festival.name,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            style = textMedium14Sp()
        )
        // The weighted spacer takes up the remaining width, so the date sits at the right edge
        // whatever the name's length.
        Spacer(modifier = Modifier.weight(1f))
        Text(text = festival.date, style = textMedium14Sp(secondaryTextColor))
    }
}

@Composable
private fun TitleRow(dismiss: () -> Unit) {
    Row(modifier = Modifier
        .padding(vertical = 16.dp)
        .fillMaxWidth()) {
        Text(text = stringResource(id = AppStringResources.upcoming_festivals),
            style = textSemiBold16Sp())
        // The spacer pushes the close icon to the far end of the title row. Tapping the icon only
        // calls dismiss.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier.clickable(onClick = { dismiss() }),
            tint = textBlack
        )
    }
}
