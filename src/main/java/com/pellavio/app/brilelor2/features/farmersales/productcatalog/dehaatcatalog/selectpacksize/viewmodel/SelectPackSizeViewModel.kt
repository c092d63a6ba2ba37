/*
 * Drives a screen where the user either picks one of a catalog product's existing pack sizes or
 * types a custom size and unit, then adds that variant to the catalog. Call setProductView first,
 * because variant matching, analytics and the success event all read the stored product. Input
 * handlers update one PackSizeUiState flow. onProceed opens a confirmation dialog, and
 * onProceedDialogClicked builds a request from the current state, logs analytics, validates it
 * against existing variants and calls the use case. Dialog visibility and one-off outcomes go out
 * on shared flows that replay nothing.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model.AddProductRequest
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Variant
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state.PackSizeUiState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.usecase.AddExistingProductInCatalogUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import com.pellavio.app.brilelor2.model.ApiResult
import uitext.UiText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import productrequest.ProductRequestMapper

internal class SelectPackSizeViewModel(
    private val useCase: AddExistingProductInCatalogUseCase,
    private val analytics: ProductCatalogAnalytics
) : ViewModel() {

    /**
     * Uses default MutableSharedFlow settings, so there is no replay and an event emitted while
     * nothing is collecting is lost.
     */
    private val _event = MutableSharedFlow<UiEvent>()
    val event: SharedFlow<UiEvent> = _event

    /**
     * Becomes true just before the add call and false after it returns, whether it succeeds or
     * fails.
     */
    private val _showDialog = MutableSharedFlow<Boolean>()
    val showDialog = _showDialog.asSharedFlow()

    private val _showConfirmationDialog = MutableSharedFlow<Boolean>()
    val showConfirmationDialog = _showConfirmationDialog.asSharedFlow()

    private val _packSizeUIState = MutableStateFlow(PackSizeUiState())
    val packSizeUiState: StateFlow<PackSizeUiState> = _packSizeUIState

    /**
     * Stays null until setProductView runs. While null, onProceedDialogClicked does nothing and
     * the list of variant names is empty.
     */
    private var product: BrilelorCatalogProductView? = null

    /**
     * Only swaps the unit label: KG becomes GM and L becomes ML, and customPackSize is left as
     * typed. The two checks cannot both apply, because the first one turns KG into GM.
     */
    private fun convertUnit() {

        if (packSizeUiState.value.customPackUnit == "KG")
            _packSizeUIState.update {
                it.copy(customPackUnit = "GM")
            }

        if (packSizeUiState.value.customPackUnit == "L")
            _packSizeUIState.update {
                it.copy(customPackUnit = "ML")
            }

    }

    /**
     * Runs checks in order and stops at the first failure. A custom value starting with "0", such
     * as "05", sets an error. Otherwise the error is cleared, and a value matching an existing
     * variant stores that variant's index so the UI can point to it.
     */
    private fun addProductToCatalog(
        request: AddProductRequest
    ) {
        if (request.productVariant?.attributeValue?.isNotEmpty() == true) {
            if (request.productVariant.attributeValue.startsWith("0"))
            {
                _packSizeUIState.update {
                    it.copy(errorMessage = UiText.Resource(AppStringResources.please_enter_valid_pack_size))
                }
                return
            }
            _packSizeUIState.update {
                it.copy(
                    errorMessage = UiText.PlainText("")
                )
            }
        }
        // For example, a custom "1 KG" and a variant named "1kg" both normalize to "1kg", so that
        // variant's index is returned.
        val index = findPackSizeIndex(request)
        if (index != -1) {
            _packSizeUIState.update {
                it.copy(
                    alreadyExistedVariantIndex = index,
                    errorMessage = UiText.Resource(AppStringResources.please_select_pack_size_from_given_option)
                )
            }
            return
        }

        viewModelScope.launch {
            _showDialog.emit(true)
            val add = useCase.addProduct(
                request
            )
            when (add) {
                is ApiResult.Failure -> {
                    _showDialog.emit(false)
                    // Shows the server's formatted message when present, otherwise the generic
                    // string resource.
                    if (!add.formattedErrorMessage.isNullOrEmpty())
                        _event.emit(
                            UiEvent.ToastMessage(
                                UiText.PlainText(
                                    add.formattedErrorMessage
                                )
                            )
                        )
                    else
                        _event.emit(
                            UiEvent.ToastMessage(
                                UiText.Resource(AppStringResources.something_went_wrong)
                            )
                        )
                }

                is ApiResult.Success -> {
                    _showDialog.emit(false)
                        // The event carries the state as it is when the call returns. When product
                        // is null, no event is sent, but the dialog has already been hidden.
                        product?.let {
                            _event.emit(
                                UiEvent.ProductAddedToCatalog(
                                    it,
                                    packSizeUiState.value
                                )
                            )
                        }
                }
            }

        }
    }

    /**
     * Returns -1 for an empty value. A null value normalizes to null, which is never found among
     * the non-null names, so that also gives -1.
     */
    private fun findPackSizeIndex(request: AddProductRequest): Int {

        if (request.productVariant?.attributeValue?.isEmpty() == true)
            return -1

        val packSize = request.productVariant?.attributeValue
            ?.lowercase()?.replace(" ", "")

        val normalizedVariants = getNormalizedVariantNames()

        return normalizedVariants.indexOf(packSize)

    }

    /**
     * Adds one entry per variant in the same order, so an index here matches the variants list. A
     * null name becomes "" instead of being skipped.
     */
    private fun getNormalizedVariantNames(): List<String> {
        val list = mutableListOf<String>()
        product?.brilelorCatalogProduct?.variants?.forEach {
            val name = it.name?.lowercase()?.replace(" ", "").orEmpty()
            list.add(name)
        }
        return list
    }

    /**
     * Text containing a dot, comma, space or hyphen is ignored and the previous value stays. From
     * the second character on, convertUnit runs; for example, typing "25" with unit KG switches
     * the unit to GM.
     */
    fun onPackSizeChanged(packSize: String) {
        if (packSize.contains(".") || packSize.contains(",") || packSize.contains(" ") || packSize.contains("-")) {
            return
        }
        if (packSize.length > 1) {
            convertUnit()
        }
        _packSizeUIState.update {
            it.copy(customPackSize = packSize)
        }
    }

    /**
     * Clears the error and the existing-variant highlight. It also sets the selected variant id to
     * -2, the same value resetSelection uses.
     */
    fun onUnitChanged(unit: String) {
        _packSizeUIState.update {
            it.copy(
                customPackUnit = unit,
                errorMessage = UiText.PlainText(""),
                alreadyExistedVariantIndex = -1,
                selectedProdcutVariantId = -2
            )
        }
    }

    fun onCancelDialog() {
        viewModelScope.launch {
            _showConfirmationDialog.emit(false)
        }
    }

    /**
     * Closes the confirmation dialog, builds the request, logs analytics, then validates and
     * submits. Analytics is therefore logged even when validation rejects the request.
     */
    fun onProceedDialogClicked() {
        viewModelScope.launch {
            _showConfirmationDialog.emit(false)
            this@SelectPackSizeViewModel.product?.let {
                val request = ProductRequestMapper.createCatalogProductRequest(
                    packSizeUiState.value,
                    it
                )

                // For analytics, a custom "5 KG" splits into "5" and "KG". When a variantId is
                // present, the selected variant's name replaces that split. hasAttributeValue only
                // records whether attributeValue was non-null.
                request.productVariant?.let { productVariant ->
                    var data = emptyList<String>()
                    var hasAttributeValue = false
                    productVariant.attributeValue?.let { attr ->
                        data = attr.split(" ")
                        hasAttributeValue = true
                    }
                    if (productVariant.variantId != null) {
                        // Throws when the selected variant id is not in the product's variants
                        val variant = it.brilelorCatalogProduct.variants.first { variant ->
                            variant.id == productVariant.variantId
                        }
                        data = variant.name.split(" ")
                    }

                    this@SelectPackSizeViewModel.analytics.onAddingExistingProductFromCatalog(
                        it.brilelorCatalogProduct.name,
                        data.firstOrNull().orEmpty(),
                        data.getOrNull(1).orEmpty(),
                        hasAttributeValue
                    )
                }

                // addProductToCatalog launches its own coroutine, so this coroutine ends without
                // waiting for the result.
                addProductToCatalog(request)
            }
        }
    }


    /**
     * Returns to custom entry: no variant is selected, the typed size and error are cleared, and
     * the custom text field is shown.
     */
    fun resetSelection() {
        _packSizeUIState.update {
            it.copy(
                selectedProdcutVariantId = -2,
                customPackSize = "",
                errorMessage = UiText.PlainText(""),
                alreadyExistedVariantIndex = -1,
                isCustomVariantTextVisible = true
            )
        }
    }

    fun onProceed() {
        viewModelScope.launch {
            _showConfirmationDialog.emit(true)
        }
    }

    /**
     * Selecting an existing variant clears the typed size and hides the custom text field.
     * Analytics is logged before the state changes.
     */
    fun onVariantSelected(variant: Variant) {
        analytics.onExistingVariantSelected(variant)
        _packSizeUIState.update {
            it.copy(
                selectedProdcutVariantId = variant.id,
                customPackSize = "",
                errorMessage = UiText.PlainText(""),
                alreadyExistedVariantIndex = -1,
                isCustomVariantTextVisible = false
            )
        }
    }

    /**
     * Sets the default unit to the first entry of the product's unitsForProduct, or "" when that
     * list is null or empty.
     */
    fun setProductView(productView: BrilelorCatalogProductView) {
        this.product = productView
        _packSizeUIState.update {
            it.copy(customPackUnit = packSizeUiState.value.let {
                this.product?.unitsForProduct?.getOrNull(0).orEmpty()
            })
        }
    }

    /**
     * Delivered through event: a toast on failure, or the added product with the screen state on
     * success.
     */
    sealed interface UiEvent {
        data class ToastMessage(val toastMessage: UiText) : UiEvent
        data class ProductAddedToCatalog(
            val product: BrilelorCatalogProductView,
            val uiState: PackSizeUiState
        ) : UiEvent
    }
}
