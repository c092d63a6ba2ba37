/*
 * Renders a panel for choosing a product's pack size, either one of the product's listed variants
 * or a custom size typed in with a unit picked from a dropdown. SelectPackSizeSheet reads flows
 * from the view model and passes the resulting PackSizeUiState down to stateless composables.
 * Those composables report user actions back through view model callbacks and do not change state
 * themselves. A selected variant id of -1 means nothing is chosen and -2 means the custom option.
 * The Proceed button's enabled state and the confirmation text are both derived from that id
 * together with the typed size.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.imageBorderShape
import com.pellavio.app.brilelor2.compose.ui.theme.inputTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Variant
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state.PackSizeUiState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.viewmodel.SelectPackSizeViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui.CatalogGridImageItem
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.components.LoadingAlert
import uitext.asString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Entry composable that collects three flows from the view model and recomposes when any of them
 * changes. The product supplies the catalog data, and dismiss is only invoked by the header arrow.
 */
@Composable
internal fun SelectPackSizeSheet (viewModel: SelectPackSizeViewModel, product: BrilelorCatalogProductView,dismiss: () -> Unit) {

    // The pack size state is read with the overload that takes only a coroutine context, so the
    // first frame already uses its current value. Collecting on the immediate main dispatcher
    // applies emissions without waiting for a new dispatch when already on the main thread.
    val uiState by viewModel.packSizeUiState.collectAsState(Dispatchers.Main.immediate)
    // Both dialog flags start as false, so neither dialog appears until the view model emits true.
    val showDialog by viewModel.showDialog.collectAsState(false)

    val showConfirmationDialog by viewModel.showConfirmationDialog.collectAsState(false)

    // The dialog cannot close itself, because its close icon, Cancel and Save only call the view
    // model. It stays visible until showConfirmationDialog emits false.
    if(showConfirmationDialog) {
        ConfirmationDialog(
            product,
            uiState,
            cancel = viewModel::onCancelDialog,
            onProceed = viewModel::onProceedDialogClicked
        )
    }
    // The sheet content below is still composed while the loading alert is shown.
    if(showDialog){
        LoadingAlert()
    }

    // The content is composed on every pass, even while a dialog is open. The last callback,
    // resetSelection, is what the "other pack size" radio button triggers.
    SelectPackSizeContent(
        product,
        uiState,
        dismiss,
        viewModel::onPackSizeChanged,
        viewModel::onUnitChanged,
        viewModel::onVariantSelected,
        viewModel::onProceed,
        viewModel::resetSelection
    )
}

/**
 * Stateless layout: a header with a close arrow, the product preview, a grid of listed variants,
 * the custom option with its text field, an optional error line and the Proceed button. Every
 * value comes from uiState and view, and every change goes out through a callback, so the screen
 * only updates when the caller supplies new state.
 */
@Composable
private fun SelectPackSizeContent(
    view: BrilelorCatalogProductView,
    uiState: PackSizeUiState,
    dismiss: () -> Unit,
    onCustomPackSizeChanged: (String) -> Unit,
    onCustomPackSizeUnitChanged: (String) -> Unit,
    onSelectedExistingVariantId: (variant: Variant) -> Unit,
    onProceed: () -> Unit,
    onOtherPackSizeSelected: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimens().spacingMedium)
    ) {

        Spacer(modifier = Modifier.height(dimens().spacingMedium))

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(AppStringResources.select_pack_size),
                style = textMedium16Sp()
            )

            // The arrow icon is the only close control in this layout. It calls dismiss directly
            // and does not pass through any view model callback in this file.
            Icon(
                painter = painterResource(id = DrawableIds.arrow_down),
                contentDescription = "",
                modifier = Modifier
                    .size(
                        dimens().iconWidth, dimens().iconHeight
                    )
                    .clickable {
                        dismiss()
                    },
                tint = AppColors.lightGrey
            )
        }

        Spacer(modifier = Modifier.height(dimens().spacingMedium))

        // Only the name and the image URL are passed, so Product does not depend on the rest of
        // the catalog model.
        Product(name = view.brilelorCatalogProduct.name, imgUrl = view.brilelorCatalogProduct.imgUrl)

        Spacer(modifier = Modifier.height(dimens().spacingMedium))

        Text(
            text = stringResource(AppStringResources.available_pack_size),
            style = textMedium14Sp()
        )

        // Each variant becomes one radio cell. Selection is matched by id against uiState, not by
        // position in the list.
        val variantList = view.brilelorCatalogProduct.variants
        VariantList(uiState, variantList, onSelectedExistingVariantId)

        Spacer(modifier = Modifier.height(dimens().spacingMedium))

        // Choosing the custom option calls resetSelection. The text field below appears only when
        // uiState.isCustomVariantTextVisible is true, and this layout never sets that itself.
        Row(
            Modifier
                .padding(bottom = dimens().spacingLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // -2 marks the custom ("other") pack size option
            RadioButton(
                selected = uiState.selectedProdcutVariantId == -2L,
                onClick = { onOtherPackSizeSelected() },
                Modifier.size(30.dp),
                colors = RadioButtonDefaults.colors(unselectedColor = AppColors.brilelorGreen)
            )
            Text(text = stringResource(AppStringResources.add_other_packsize), style = textSemiBold14Sp())
        }

        // The unit dropdown lists view.unitsForProduct, so an empty list gives a dropdown with no
        // entries.
        CustomVariantTextField(
            uiState,
            view.unitsForProduct,
            onCustomPackSizeChanged,
            onCustomPackSizeUnitChanged
        )

        Spacer(modifier = Modifier.height(dimens().spacingSmall))

        // The error line takes up space only when the resolved message is non-empty. asString is
        // called once for the check and again for the displayed text.
        if(uiState.errorMessage.asString().isNotEmpty()){
            Text(
                text = uiState.errorMessage.asString(),
                modifier = Modifier.padding(bottom = dimens().spacingXSmall),
                style = textSemiBold14Sp(AppColors.errorRed)
            )
        }

        // -1 means nothing selected, -2 means the custom option without a size entered
        val enableProceedButton = (uiState.customPackSize.isNotEmpty()
                || (uiState.selectedProdcutVariantId != -1L
                && uiState.selectedProdcutVariantId != -2L))
        // Worked cases for the enabled state. Id 17 with no typed size enables the button. Id -2
        // with an empty size keeps it disabled, while id -2 with "5" typed enables it. A typed
        // size also enables it when the id is -1. When disabled, the button keeps the same green
        // at 30% alpha.
        Button(
            onClick = onProceed, modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = dimens().spacingSmall
                )
                .height(dimens().buttonHeight),
            enabled = enableProceedButton,
            shape = RoundedCornerShape(dimens().spacingLarge),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.brilelorGreen,
                disabledBackgroundColor = AppColors.brilelorGreen.copy(alpha = 0.3f)
            ),
        ) {
            Text(
                text = stringResource(AppStringResources.proceed),
                color = AppColors.brilelorWhite
            )
        }
    }
}

/**
 * Shows a product image inside a bordered, padded box, with the name centred beneath it. The
 * column has a fixed width, so long names wrap instead of widening it.
 */
@Composable
fun Product(name: String, imgUrl: String) {
    Column(
        modifier = Modifier.width(
            dimens().productWidth
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .border(
                    dimens().borderWidth,
                    AppColors.lineColor,
                    imageBorderShape()
                )
                .padding(dimens().paddingSmall)
        ) {
            // The image is drawn at dimens().imageSize with the theme corner radius, and fetching
            // the URL is left to CatalogGridImageItem.
            CatalogGridImageItem(
                imgUrl,
                dimens().imageSize,
                dimens().cornerRadius
            )
        }
        Spacer(modifier = Modifier.height(dimens().spacingXSmall))
        Text(
            name,
            style = bodyTextStyle(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Asks the user to confirm adding the product manually, filling the message with the product name,
 * brand, category name and chosen pack size. onDismissRequest does nothing, and back press and
 * outside taps are turned off. The dialog therefore closes only when the caller stops composing
 * it, which follows the close icon, Cancel or Save.
 */
@Composable
fun ConfirmationDialog(
    product: BrilelorCatalogProductView,
    uiState: PackSizeUiState,
    cancel: () -> Unit,
    onProceed: () -> Unit
) {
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
                .background(
                    color = Color.White,
                    RoundedCornerShape(8.dp)
                ),
            contentAlignment = Alignment.Center
        ) {

            Column(Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = dimens().spacingMedium,
                            top = dimens().spacingSmall,
                            end = dimens().spacingMedium
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(AppStringResources.add_product_manually_question),
                        style = textBold18Sp()
                    )

                    // The close icon and the Cancel button both call cancel, so the two behave
                    // identically.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "",
                        modifier = Modifier.clickable { cancel() },
                        tint = Color.Gray
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The resource's placeholders are filled in this order: name, brand, category
                // name, then the label built by packSizeLabel from the current uiState.
                Text(
                    text = stringResource(
                        AppStringResources.add_product_manually_dialog_text,
                        product.brilelorCatalogProduct.name,
                        product.brilelorCatalogProduct.brand,
                        product.brilelorCatalogProduct.category.name,
                        packSizeLabel(product, uiState)
                    ),
                    modifier = Modifier
                        .padding(horizontal = dimens().spacingMedium)
                        .fillMaxWidth(),
                    style = textMedium14Sp(AppColors.cOLOR2F2F2F)
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Both buttons use weight 1f, so they split the row width equally after the 8dp
                // end padding on Cancel.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OutlinedButton(
                        onClick = { cancel() },
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f)
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(dimens().spacingLarge),
                        border = BorderStroke(dimens().borderWidth, AppColors.primary100Color)
                    ) {
                        Text(
                            text = stringResource(AppStringResources.cancelText),
                            color = AppColors.brilelorGreen,
                            style = textMedium14Sp(),
                        )
                    }

                    // Save calls onProceed, which the sheet wires to onProceedDialogClicked, not
                    // to the sheet's own Proceed handler.
                    Button(
                        onClick = { onProceed() },
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(dimens().spacingLarge)
                    ) {
                        Text(
                            text = stringResource(AppStringResources.save),
                            color = AppColors.brilelorWhite,
                            style = textMedium14Sp(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out variants in a fixed three-column grid, so seven variants give rows of 3, 3 and 1. Each
 * radio button reports the whole Variant to the callback, not only its id.
 */
@Composable
fun VariantList(
    uiState: PackSizeUiState,
    productVariantList: List<Variant>,
    onSelectedExistingVariantId: (variant: Variant) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxWidth()
    ) {
        // The index from itemsIndexed is ignored; only the variant is used.
        itemsIndexed(productVariantList) { _, variant ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = uiState.selectedProdcutVariantId == variant.id,
                    onClick = { onSelectedExistingVariantId(variant) }
                )
                // A variant with a null name shows an empty label but can still be selected.
                Text(text = variant.name.orEmpty())
            }
        }
    }
}

/**
 * Shows the custom pack size input, with a unit selector as its trailing icon, only while
 * uiState.isCustomVariantTextVisible is true. Typed text and chosen units are sent up through the
 * two callbacks. The field displays uiState.customPackSize and customPackUnit, so edits appear
 * only once the caller updates that state.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
private fun CustomVariantTextField(
    uiState: PackSizeUiState,
    units: List<String>,
    onCustomPackSizeChanged: (String) -> Unit,
    onCustomPackSizeUnitChanged: (String) -> Unit,
) {
    // The dropdown's open state and the focus flag are remembered outside the visibility check.
    // They keep their values while the field is hidden and shown again.
    var expanded by remember { mutableStateOf(false) }
    var textFieldInFocus by remember { mutableStateOf(false) }
    // This scope lives as long as the composable and runs the suspending bringIntoView call
    // started from the focus callback.
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    if (uiState.isCustomVariantTextVisible) {
        Column(
            Modifier.fillMaxWidth()
        ) {

            // The keyboard is numeric, with a Done action that only hides it. onValueChange
            // forwards the raw text, so any validation of the input is up to
            // onCustomPackSizeChanged.
            OutlinedTextField(
                value = uiState.customPackSize,
                onValueChange = onCustomPackSizeChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged {
                        // On gaining focus, the field asks its scrollable ancestors to move it
                        // into sight, using the requester attached in the modifier chain above.
                        if (it.isFocused) {
                            textFieldInFocus = true;
                            coroutineScope.launch {
                                bringIntoViewRequester.bringIntoView()
                            }
                        } else {
                            // The focus flag only changes the label colour: green while focused,
                            // light grey otherwise.
                            textFieldInFocus = false
                        }
                    },
                textStyle = inputTextStyle(),
                label = {
                    Text(
                        text = stringResource(AppStringResources.enter_pack_size),
                        style = bodyTextStyle(if (textFieldInFocus) AppColors.brilelorGreen else AppColors.lightGrey)
                    )
                },
                trailingIcon = {

                    Box(
                        Modifier.weight(1f)
                    ) {
                        Row(
                            modifier = Modifier
                                .background(Color(0xFFF7FBF8))
                                .padding(horizontal = dimens().spacingMedium)
                                .height(dimens().unitSelectorHeight)
                                .clickable {
                                    // Tapping anywhere on the unit chip opens the dropdown. The
                                    // chip always shows the unit currently held in uiState.
                                    expanded = true
                                },
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(uiState.customPackUnit, color = AppColors.brilelorGreen)
                            Spacer(modifier = Modifier.width(dimens().spacingLarge))
                            Icon(
                                painter = painterResource(id = DrawableIds.arrow_down),
                                contentDescription = "",
                                modifier = Modifier.size(dimens().iconWidth, dimens().iconHeight),
                                tint = AppColors.brilelorGreen
                            )
                        }
                        DropdownMenu(expanded = expanded,
                            onDismissRequest = {
                                expanded = false;
                            }, modifier = Modifier.background(Color.White)
                        ) {
                            // Picking a unit reports it and closes the menu. The current unit is
                            // drawn in green and the others in the default colour. Duplicate
                            // entries in units appear as separate items and are all highlighted
                            // when they match.
                            units.forEach { unit ->
                                DropdownMenuItem(onClick = {
                                    onCustomPackSizeUnitChanged(unit)
                                    expanded = false
                                }) {
                                    Text(
                                        text = unit,
                                        color = if (unit == uiState.customPackUnit) AppColors.brilelorGreen else Color.Unspecified
                                    )
                                }
                            }
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                colors = TextFieldDefaults.outlinedTextFieldColors(unfocusedBorderColor = Color.Gray),
                keyboardActions = KeyboardActions(
                    onDone = { keyboardController?.hide() }
                )
            )
            // Keyed on Unit, this runs once each time the field enters composition, that is, each
            // time it becomes visible. It runs after the composition is applied, so the focus
            // requester is already attached to the field when focus is requested.
            LaunchedEffect(Unit) {
                keyboardController?.show()
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Builds the pack size text for the confirmation message, and a typed size takes priority over any
 * selected variant. For example, size "5" with unit "kg" gives "5 kg". Otherwise the variant whose
 * id matches the selection is used. Ids -1 and -2 match no variant and give an empty string, as
 * does a matched variant with a null name.
 */
private fun packSizeLabel(view: BrilelorCatalogProductView, uiState: PackSizeUiState): String {
    return if (uiState.customPackSize.isNotEmpty()) {
        "${uiState.customPackSize} ${uiState.customPackUnit}"
    } else {
       view.brilelorCatalogProduct.variants.firstOrNull {
           it.id == uiState.selectedProdcutVariantId
       }?.name.orEmpty()
    }
}
