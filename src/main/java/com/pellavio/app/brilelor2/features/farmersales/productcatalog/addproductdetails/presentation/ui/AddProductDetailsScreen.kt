/*
 * Renders a form for entering a product by hand: name, brand, image, category, and pack size with
 * a unit. AddProductDetailsScreen collects the view model's state and two dialog flags, and passes
 * each user action back to the view model as a lambda. AddProductDetailsContent chooses between a
 * spinner, a retry button and the form. The form keeps no product data of its own: each field
 * shows a value from AddProductDetailsState and reports edits upward, so what is shown changes
 * only when the view model emits a new state. Validation flags in that state decide which error
 * texts, error colours and error icons appear.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.pellavio.app.brilelor2.R
import uitext.UiText
import uitext.asString
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.components.loadImageFromUrl
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.theme.AccentTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.BodyTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.ErrorColor
import com.pellavio.app.brilelor2.compose.ui.theme.ErrorIconColor
import com.pellavio.app.brilelor2.compose.ui.theme.OutlineColor
import com.pellavio.app.brilelor2.compose.ui.theme.OverlayColor
import com.pellavio.app.brilelor2.compose.ui.theme.PrimaryColor
import com.pellavio.app.brilelor2.compose.ui.theme.SecondaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.SelectedBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.SelectedBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.customThemeSpacing
import com.pellavio.app.brilelor2.compose.ui.theme.headlineSmallText
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textFieldTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textRegularPrimaryColor
import com.pellavio.app.brilelor2.compose.ui.theme.textRegularSecondaryColor
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel.AddProductDetailsViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductCategoryEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.components.LoadingAlert
import java.io.File
import kotlinx.coroutines.launch

/**
 * Stateless switch between three views. Loading is checked first, so while isLoading is true the
 * error message is not looked at, even if one is set. Every callback is passed through unchanged
 * to AddProductManually.
 */
@Composable
private fun AddProductDetailsContent(
    uiState: AddProductDetailsState,
    onCategorySelected: (ProductCategoryEntity) -> Unit,
    onCustomPackSizeChanged: (String) -> Unit,
    onCustomPackSizeUnitChanged: (UiText) -> Unit,
    onProductNameChanged: (String) -> Unit,
    onRetry: () -> Unit,
    openBrandsScreen: () -> Unit,
    onProceedClicked: () -> Unit,
    openAddImageScreen: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        if (uiState.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center)
            )
        } else {
            // The error is a UiText resolved to a string, and any non-empty result counts as a
            // failure that replaces the form with a retry button.
            if (uiState.errorMessage.asString().isNotEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The retry button shows the same error text. Pressing it calls onRetry, which
                    // the screen wires to reloading categories and units.
                    RetryButton(uiState.errorMessage) { onRetry() }
                }
            } else {
                // The unit list is passed as its own argument, taken from uiState.unitList, even
                // though the whole state is passed as well.
                AddProductManually(
                    uiState = uiState,
                    units = uiState.unitList,
                    onCategorySelected = onCategorySelected,
                    onCustomPackSizeChanged = onCustomPackSizeChanged,
                    onCustomPackSizeUnitChanged = onCustomPackSizeUnitChanged,
                    onProductNameChanged = onProductNameChanged,
                    openBrandsScreen = openBrandsScreen,
                    onProceedClicked = onProceedClicked,
                    openAddImageScreen = openAddImageScreen
                )
            }
        }
    }
}

/**
 * Entry point that wires the view model to the UI. uiState is collected without an initial value.
 * The two dialog flows are given false as their starting value, so no dialog shows before they
 * first emit.
 */
@Composable
fun AddProductDetailsScreen(viewModel: AddProductDetailsViewModel, openBrandsScreen: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val showAlertDialog by viewModel.showDialog.collectAsState(false)
    val showConfirmationDialog by viewModel.showConfirmationDialog.collectAsState(false)

    // The loading alert and the confirmation dialog hang on separate flags, so both can be
    // composed at once if the view model sets both.
    if (showAlertDialog) {
        LoadingAlert()
    }
    if (showConfirmationDialog) {
        // The confirmation dialog reads the same state the form uses, so its summary matches what
        // was typed. Its only exits go through onCancelDialog and onProceedDialogClicked, and it
        // stays up until the view model clears showConfirmationDialog.
        ConfirmationDialog(uiState = state, cancel = { viewModel.onCancelDialog() }, onProceed = {
            viewModel.onProceedDialogClicked()
        })
    }

    // Each lambda forwards straight to a view model method. Retry reuses
    // getProductCategoriesAndUnits, the same call that loads the category chips and the unit list.
    AddProductDetailsContent(
        uiState = state,
        onCategorySelected = { viewModel.onCategorySelected(it) },
        onCustomPackSizeChanged = { viewModel.onCustomPackSizeChanged(it) },
        onCustomPackSizeUnitChanged = { viewModel.onCustomPackSizeUnitChanged(it) },
        onProductNameChanged = { viewModel.onProductNameChanged(it) },
        onRetry = { viewModel.getProductCategoriesAndUnits() },
        openBrandsScreen = openBrandsScreen,
        onProceedClicked = { viewModel.onProceedClicked() },
        openAddImageScreen = { viewModel.openAddImageScreen() }
    )
}

/**
 * Lays out the form as a scrolling column, with the proceed button drawn over the bottom of the
 * same Box. The only local state is whether the product name field has focus, and it is used
 * solely to colour that field's label.
 */
@Composable
fun AddProductManually(
    uiState: AddProductDetailsState,
    units: List<UiText>,
    onCategorySelected: (ProductCategoryEntity) -> Unit,
    onCustomPackSizeChanged: (String) -> Unit,
    onCustomPackSizeUnitChanged: (UiText) -> Unit,
    onProductNameChanged: (String) -> Unit,
    openBrandsScreen: () -> Unit,
    onProceedClicked: () -> Unit,
    openAddImageScreen: () -> Unit
) {
    // rememberSaveable keeps the focus flag across configuration changes, so the label colour does
    // not reset to the unfocused colour when the activity is recreated.
    var productNameInFocus by rememberSaveable {
        mutableStateOf(false)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The 75dp bottom padding leaves room so the last fields can scroll clear of the proceed
        // button, which sits on top of this column at the bottom of the Box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, bottom = 75.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(customThemeSpacing().xSmall))
            // Each keystroke goes to onProductNameChanged. The field shows uiState.productName, so
            // nothing changes on screen until the view model updates that value.
            BrilelorOutlinedTextField(
                value = uiState.productName,
                onValueChange = onProductNameChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { key -> productNameInFocus = key.isFocused },
                textStyle = textFieldTextStyle(),
                label = {
                    Text(
                        text = stringResource(id = R.string.product_name),
                        style = labelTextStyle(
                            if (productNameInFocus) {
                                // Label colour rule: focused and invalid gives ErrorColor, focused
                                // and valid gives PrimaryColor, and unfocused always gives
                                // SecondaryTextColor. So an invalid name shows a red label only
                                // while the user is in the field; the red border and the error
                                // text below still show either way.
                                if (uiState.isProductNameInvalid) {
                                    ErrorColor
                                } else {
                                    PrimaryColor
                                }
                            } else {
                                SecondaryTextColor
                            }
                        )
                    )
                },
                isError = uiState.isProductNameInvalid,
                errorText = UiText.Resource(R.string.please_enter_product_name),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    unfocusedBorderColor = OutlineColor,
                    errorBorderColor = ErrorColor,
                    focusedLabelColor = PrimaryColor,
                    unfocusedLabelColor = SecondaryTextColor,
                    errorLabelColor = ErrorColor
                )
            )
            // Fixed 10dp gap between the name and brand fields; the other gaps use theme spacing.
            Spacer(modifier = Modifier.height(10.dp))
            // The brand is picked on a separate screen, so this field never opens the keyboard
            CompositionLocalProvider(LocalTextInputService provides null) {
                // Shows the chosen brand's name, and onValueChange ignores every edit. The only
                // way to change the brand is the screen opened on focus, which must write the new
                // brand back into the state.
                BrilelorOutlinedTextField(
                    value = uiState.productBrand.name,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged {
                            // Only gaining focus opens the brands screen. Losing focus does
                            // nothing, and a field that keeps focus will not fire again until
                            // focus moves away and comes back.
                            if (it.isFocused) {
                                openBrandsScreen()
                            }
                        },
                    textStyle = textFieldTextStyle(),
                    label = {
                        Text(
                            text = stringResource(id = R.string.product_brand_name),
                            style = text14Sp(AppColors.lightGrey)
                        )
                    },
                    isError = uiState.isBrandNameInvalid,
                    trailingIcon = {
                        if (uiState.isBrandNameInvalid) {
                            // This trailing icon replaces the wrapper's default, and the same
                            // error icon shows under the same isBrandNameInvalid condition.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_baseline_error),
                                contentDescription = "",
                                modifier = Modifier.size(customThemeSpacing().medium),
                                tint = ErrorIconColor
                            )
                        }
                    },
                    errorText = UiText.Resource(R.string.please_add_product_brand),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        unfocusedBorderColor = OutlineColor,
                        errorBorderColor = ErrorColor,
                        focusedLabelColor = PrimaryColor,
                        unfocusedLabelColor = SecondaryTextColor,
                        errorLabelColor = ErrorColor
                    )
                )
            }
            Spacer(modifier = Modifier.height(customThemeSpacing().medium))
            // Both the local file and the remote URL are passed in. The composable decides which
            // one to show, with the file winning when both are present.
            SelectImageComposable(
                selectedImageUri = uiState.selectedImageFile,
                selectedImageUrl = uiState.selectedImageUrl,
                openAddImageScreen = openAddImageScreen
            )
            // The image error sits outside SelectImageComposable, directly under the image box,
            // with the same 12dp inset as the category error below.
            if (uiState.isImageInvalid) {
                Text(
                    text = stringResource(R.string.please_add_product_image),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    style = textRegularSecondaryColor(ErrorColor)
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // A single-item Row holds the category heading, which uses a plain 16sp style rather
            // than a theme style.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.select_product_category),
                    style = TextStyle(fontSize = 16.sp)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Chips come from uiState.categoryList, and tapping a chip reports the whole
            // ProductCategoryEntity, not only its id.
            CategoryList(
                uiState = uiState, onCategorySelected = onCategorySelected
            )
            // The category error shows only while isCategoryInvalid is true, so it disappears as
            // soon as the view model clears the flag after a selection.
            if (uiState.isCategoryInvalid) {
                Text(
                    text = stringResource(R.string.please_select_product_category),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    style = textRegularSecondaryColor(ErrorColor)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The pack size text and its unit are edited separately and reported through two
            // callbacks, one taking a String and the other a UiText.
            PackSizeAndUnitLayout(
                uiState = uiState,
                units = units,
                onCustomPackSizeChanged = onCustomPackSizeChanged,
                onCustomPackSizeUnitChanged = onCustomPackSizeUnitChanged
            )
            // The trailing large spacer adds extra scroll room at the end on top of the column's
            // 75dp bottom padding.
            Spacer(modifier = Modifier.height(customThemeSpacing().large))
        }
        // Pinned to BottomCenter of the outer Box and drawn after the column, so it stays in place
        // while the form scrolls underneath. The white background hides form content that passes
        // behind it.
        Box(
            modifier = Modifier
                .padding(bottom = customThemeSpacing().large)
                .fillMaxWidth()
                .height(customThemeSpacing().proceedButtonHeight)
                .background(Color.White)
                .align(Alignment.BottomCenter)
        ) {
            // The click is handed straight to onProceedClicked. Whether the confirmation dialog
            // opens or error flags get set is decided by the view model through the state it
            // emits.
            Button(
                onClick = onProceedClicked,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                shape = RoundedCornerShape(
                    customThemeSpacing().buttonCornerRadius
                ),
                colors = ButtonDefaults.buttonColors(
                    disabledBackgroundColor = PrimaryColor.copy(alpha = 0.3f)
                )
            ) {
                Text(
                    text = stringResource(id = R.string.proceed_to_add_product),
                    color = Color.White,
                    fontSize = appTextSizes().buttonText
                )
            }
        }
    }
}

/**
 * Lays out one Surface chip per category in a FlowRow that wraps onto new lines, with 10dp between
 * chips in both directions. Selection is read from state rather than stored here, so a chip shows
 * as selected only after the view model records its id.
 */
@Composable
fun CategoryList(
    uiState: AddProductDetailsState, onCategorySelected: (ProductCategoryEntity) -> Unit
) {
    FlowRow(
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = 10.dp,
        crossAxisSpacing = 10.dp
    ) {
        // The index from forEachIndexed is discarded, so each category is handled the same way
        // whatever its position.
        uiState.categoryList.forEachIndexed { _, category ->
            val isSelected = uiState.selectedProductCatagoryId == category.id.toLong()
            Surface(
                modifier = Modifier.clickable { onCategorySelected(category) },
                color = if (isSelected) {
                    SelectedBackgroundColor
                } else {
                    Color.White
                },
                border = BorderStroke(
                    width = 1.dp,
                    color = if (isSelected) {
                        SelectedBorderColor
                    } else {
                        OutlineColor
                    }
                ),
                elevation = 0.dp
            ) {
                Text(
                    text = category.name,
                    modifier = Modifier.padding(horizontal = customThemeSpacing().xSmall),
                    color = if (isSelected) {
                        SelectedBorderColor
                    } else {
                        SecondaryTextColor
                    }
                )
            }
        }
    }
}

/**
 * Modal summary shown before the product is added manually. Back-press and outside taps are turned
 * off and onDismissRequest is empty, so the close icon and Cancel, which both call cancel, and
 * Proceed, which calls onProceed, are the only actions. The dialog stays on screen until the
 * caller stops composing it.
 */
@Composable
fun ConfirmationDialog(uiState: AddProductDetailsState, cancel: () -> Unit, onProceed: () -> Unit) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = customThemeSpacing().large,
                            top = customThemeSpacing().dialogTopPadding,
                            end = customThemeSpacing().large
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.add_product_manually_question),
                        style = headlineSmallText(),
                    )
                    // The close icon calls the same cancel callback as the Cancel button, so both
                    // ways of backing out behave the same.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "",
                        modifier = Modifier.clickable { cancel() },
                        tint = Color.Gray
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The formatted string gets four arguments in order: product name, brand name, the
                // category name looked up from the selected id, and the pack size joined to its
                // unit by one space. For example, "5" and "kg" become "5 kg".
                Text(
                    text = stringResource(
                        id = R.string.add_product_manually_dialog_text,
                        uiState.productName,
                        uiState.productBrand.name,
                        uiState.getCategoryNameById(uiState.selectedProductCatagoryId),
                        uiState.customPackSize + " " + uiState.customPackSizeUnit.asString()
                    ),
                    modifier = Modifier
                        .padding(horizontal = customThemeSpacing().large)
                        .fillMaxWidth(),
                    style = textRegularPrimaryColor(BodyTextColor),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both buttons take weight 1f, so they split the row equally. The Cancel
                    // button's 8dp end padding is the only gap between them.
                    OutlinedButton(
                        onClick = { cancel() },
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f)
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(customThemeSpacing().buttonCornerRadius),
                        border = BorderStroke(customThemeSpacing().borderWidth, SelectedBorderColor)
                    ) {
                        Text(
                            text = stringResource(id = R.string.cancel),
                            style = textMedium14Sp(AppColors.primary100Color)
                        )
                    }
                    Button(
                        onClick = { onProceed() },
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(customThemeSpacing().buttonCornerRadius)
                    ) {
                        Text(text = stringResource(id = R.string.proceed))
                    }
                }
            }
        }
    }
}

/**
 * Wraps OutlinedTextField in a Column so an error line can be shown under the field, and forwards
 * every other argument unchanged. The default trailing icon reads isError, which works because
 * Kotlin evaluates default parameter values in order and isError is declared earlier.
 */
@Composable
private fun BrilelorOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = {
        if (isError) {
            // This default icon shows only when isError is true. A caller that passes its own
            // trailingIcon loses it unless it draws its own, as the brand field does.
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_error),
                contentDescription = "",
                modifier = Modifier.size(customThemeSpacing().medium),
                tint = ErrorIconColor
            )
        }
    },
    errorText: UiText = UiText.PlainText(""),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    errorTextStyle: TextStyle = textRegularSecondaryColor(ErrorColor)
) {
    Column(horizontalAlignment = Alignment.Start) {
        // The caller's modifier goes on the text field, not on the Column, so focus handlers and
        // width modifiers act on the field itself.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
        // The error line is composed only when isError is true, using errorText resolved through
        // asString and the errorTextStyle argument, 16dp in from each side.
        if (isError) {
            Text(
                text = errorText.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = errorTextStyle
            )
        }
    }
}

/**
 * Places the pack size field and the unit picker side by side in a ConstraintLayout. The field
 * stretches to fill whatever width the unit box leaves, and each error text is anchored under its
 * own control. The dropdown's open state and the field's focus state are local and use remember,
 * so they reset when the composable is recreated. The opt-ins cover the bring-into-view requester
 * and the software keyboard controller used below.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun PackSizeAndUnitLayout(
    uiState: AddProductDetailsState,
    units: List<UiText>,
    onCustomPackSizeChanged: (String) -> Unit,
    onCustomPackSizeUnitChanged: (UiText) -> Unit
) {
    var expanded by remember {
        mutableStateOf(false)
    }
    var textFieldInFocus by remember {
        mutableStateOf(false)
    }
    // There may be no keyboard controller, so the Done action hides the keyboard through a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The requester is remembered so the same instance is attached to the field by the modifier
    // and called from the focus handler.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend function and focus callbacks are not, so it is launched in a
    // scope tied to this composition.
    val coroutineScope = rememberCoroutineScope()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Four references are created up front. packSizeError and unitError are only constrained
        // when their error texts are composed.
        val (packSizeField, unitBox, packSizeError, unitError) = createRefs()

        // Pack size entry with a numeric keyboard and a Done action that hides the keyboard. Every
        // edit goes to onCustomPackSizeChanged, and the shown value is uiState.customPackSize.
        OutlinedTextField(
            value = uiState.customPackSize,
            onValueChange = onCustomPackSizeChanged,
            modifier = Modifier
                .onFocusChanged { textFieldInFocus = it.isFocused }
                .onFocusEvent {
                    // Scroll the field into view once it gains focus
                    if (it.isFocused) {
                        // The launch returns at once, and the scroll request runs on the
                        // composition's scope. The requester is attached to this field further
                        // down the modifier chain, so the enclosing vertical scroll moves this
                        // field into view.
                        coroutineScope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
                .bringIntoViewRequester(bringIntoViewRequester)
                .constrainAs(packSizeField) {
                    // Linking the end to unitBox.start with fillToConstraints makes the field's
                    // width the parent width minus the unit box width. A longer unit label
                    // therefore leaves the field narrower.
                    start.linkTo(parent.start)
                    end.linkTo(unitBox.start)
                    width = Dimension.fillToConstraints
                },
            label = {
                Text(
                    text = stringResource(id = R.string.pack_size),
                    style = labelTextStyle(
                        if (textFieldInFocus) {
                            // Same label colour rule as the product name field, driven here by
                            // textFieldInFocus and isPackSizeInvalid.
                            if (uiState.isPackSizeInvalid) {
                                ErrorColor
                            } else {
                                PrimaryColor
                            }
                        } else {
                            SecondaryTextColor
                        }
                    )
                )
            },
            trailingIcon = {
                if (uiState.isPackSizeInvalid) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_baseline_error),
                        contentDescription = "",
                        modifier = Modifier.size(customThemeSpacing().medium),
                        tint = ErrorIconColor
                    )
                }
            },
            isError = uiState.isPackSizeInvalid,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                unfocusedBorderColor = OutlineColor,
                errorBorderColor = ErrorColor,
                focusedLabelColor = PrimaryColor,
                unfocusedLabelColor = SecondaryTextColor,
                errorLabelColor = ErrorColor
            )
        )
        // The error sits directly under the field, lined up with its start edge.
        if (uiState.isPackSizeInvalid) {
            Text(
                text = stringResource(id = R.string.please_add_manual_pack_size),
                modifier = Modifier.constrainAs(packSizeError) {
                    top.linkTo(packSizeField.bottom)
                    start.linkTo(packSizeField.start)
                },
                style = textRegularSecondaryColor(ErrorColor)
            )
        }
        // The unit box is pinned to the top end of the layout. The 8dp top padding is applied
        // before clip and border, so the outline is drawn inside the padded area.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(1.dp, OutlineColor)
                .constrainAs(unitBox) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
        ) {
            // A fixed 54dp row shows the current unit and an arrow. A tap anywhere in its
            // clickable area opens or closes the dropdown.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(54.dp)
                    .background(Color(0xFFF7FBF8))
                    .padding(horizontal = customThemeSpacing().large)
                    .clickable {
                        // Each tap flips the flag, so a second tap on the row while the menu is
                        // open closes it.
                        expanded = !expanded
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = uiState.customPackSizeUnit.asString(),
                    color = PrimaryColor
                )
                Spacer(modifier = Modifier.width(customThemeSpacing().buttonCornerRadius))
                Icon(
                    painter = painterResource(id = R.drawable.arrow_down),
                    contentDescription = "",
                    modifier = Modifier.size(customThemeSpacing().iconWidth, customThemeSpacing().iconHeight),
                    tint = PrimaryColor
                )
            }
            // The menu is placed inside the unit Box, which anchors its position. Dismissing it by
            // tapping outside or pressing back only clears the flag if it is still set.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    if (expanded) {
                        expanded = false
                    }
                },
                modifier = Modifier.background(Color.White)
            ) {
                // One item per unit, in list order. Choosing one reports that UiText upward and
                // closes the menu. The current unit is highlighted by comparing each value with ==
                // against uiState.customPackSizeUnit.
                units.forEach { value ->
                    DropdownMenuItem(
                        onClick = {
                            onCustomPackSizeUnitChanged(value)
                            expanded = false
                        }
                    ) {
                        Text(
                            text = value.asString(),
                            color = if (value == uiState.customPackSizeUnit) {
                                PrimaryColor
                            } else {
                                SecondaryTextColor
                            }
                        )
                    }
                }
            }
        }
        // The unit error hangs under the unit box, aligned to its end edge, so it sits on the
        // right while the pack size error sits on the left.
        if (uiState.isPackSizeUnitInvalid) {
            Text(
                text = stringResource(id = R.string.please_select_unit),
                modifier = Modifier.constrainAs(unitError) {
                    top.linkTo(unitBox.bottom)
                    end.linkTo(unitBox.end)
                },
                style = textRegularSecondaryColor(ErrorColor)
            )
        }
    }
}

/**
 * Shows the product image slot inside a dashed rounded outline. A local file is shown if present;
 * otherwise a non-empty URL is loaded; otherwise an add-image prompt appears. In the two image
 * cases only the bottom strip is tappable, while in the prompt case the whole slot is. Every tap
 * opens the add-image screen.
 */
@Composable
private fun SelectImageComposable(
    selectedImageUri: File?,
    selectedImageUrl: String,
    openAddImageScreen: () -> Unit
) {
    // 160dp is used both as the slot size and, through width.value, as the requested width and
    // height when loading from a URL.
    val width = 160.dp
    // Canvas stroke values are in pixels: a 3px line drawn as 10px dashes with 10px gaps, starting
    // at phase 0.
    val customImageStrokeStyle = Stroke(
        width = 3f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    )
    Box(
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .size(width)
    ) {
        // Draw a custom border with dashes using Canvas
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawRoundRect(
                color = OutlineColor,
                cornerRadius = CornerRadius(16f, 16f),
                style = customImageStrokeStyle
            )
        }
        // The local file is checked before the URL, so a freshly picked file replaces an existing
        // remote image on screen even while selectedImageUrl is still set.
        if (selectedImageUri != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(
                            customThemeSpacing().buttonCornerRadius
                        )
                    )
            ) {
                // loadImage receives the file's path string rather than the File itself, and
                // FillBounds stretches the image to the slot without keeping its aspect ratio.
                loadImage(
                    uri = selectedImageUri.path,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(all = 4.dp),
                    contentScale = ContentScale.FillBounds
                )
                // The semi-transparent strip at 0.6 alpha is the only clickable area over a local
                // image, so tapping the picture itself does nothing.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(OverlayColor.copy(alpha = 0.6f))
                        .clickable { openAddImageScreen() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = "",
                        tint = Color.White
                    )
                    Text(
                        text = "Retake",
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = textRegularPrimaryColor(Color.White)
                    )
                }
            }
        } else {
            // The URL branch repeats the file branch's layout, but loads the image remotely at the
            // 160-unit size given by width.value.
            if (selectedImageUrl.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(
                            RoundedCornerShape(
                                customThemeSpacing().buttonCornerRadius
                            )
                        )
                ) {
                    loadImageFromUrl(
                        url = selectedImageUrl,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(all = 4.dp),
                        height = width.value,
                        width = width.value,
                        contentScale = ContentScale.FillBounds
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .background(OverlayColor.copy(alpha = 0.6f))
                            .clickable { openAddImageScreen() },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Refresh,
                            contentDescription = "",
                            tint = Color.White
                        )
                        Text(
                            text = "Retake",
                            modifier = Modifier.padding(vertical = 8.dp),
                            style = textRegularPrimaryColor(Color.White)
                        )
                    }
                }
            } else {
                // With no image at all, the whole slot is clickable and shows the add-image icon
                // above its label.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { openAddImageScreen() },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_add_image),
                        contentDescription = ""
                    )
                    Text(
                        text = stringResource(id = R.string.add_product_image),
                        style = labelTextStyle(AccentTextColor)
                    )
                }
            }
        }
    }
}
