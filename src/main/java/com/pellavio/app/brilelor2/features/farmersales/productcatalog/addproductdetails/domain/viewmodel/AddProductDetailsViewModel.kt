/*
 * Keeps the state of a form for adding a product to a catalog: name, brand, image, category, pack
 * size and unit. Categories and units load in parallel when the view model is created, and each
 * input handler writes into one StateFlow of AddProductDetailsState. Proceeding runs a
 * leading-zero check and a full validation, then asks for confirmation. Confirming emits
 * GenerateAddProductRequest with a snapshot of the state, from which a request can be built and
 * passed to addNewProductInCatalog. Dialogs and one-off events go through SharedFlows without
 * replay, so an emission made while nothing is collecting is dropped.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.ImageType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.AddNewProductInCatalogUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetCategoryListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetUnitListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.NewProductBrand
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model.AddProductRequest
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductBrandEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductCategoryEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import com.pellavio.app.brilelor2.model.ApiResult
import uitext.UiText
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

/**
 * Turns form input into AddProductDetailsState and one-off events, and submits the finished
 * product through the add-product use case.
 */
class AddProductDetailsViewModel(
    private val useCase: GetCategoryListUseCase,
    private val getUnitListUseCase: GetUnitListUseCase,
    private val addProductUseCase: AddNewProductInCatalogUseCase,
    private val analytics: ProductCatalogAnalytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val _uiState = MutableStateFlow(AddProductDetailsState())
    val uiState: StateFlow<AddProductDetailsState> = _uiState
    /**
     * There is no replay or buffer, so an event reaches only collectors that are active when it is
     * emitted.
     */
    private val _event =
        MutableSharedFlow<AddProductDetailsEvent>()
    val event: SharedFlow<AddProductDetailsEvent> = _event.asSharedFlow()
    private val _showDialog = MutableSharedFlow<Boolean>()
    val showDialog: SharedFlow<Boolean> = _showDialog.asSharedFlow()
    private val _showConfirmationDialog = MutableSharedFlow<Boolean>()
    val showConfirmationDialog: SharedFlow<Boolean> = _showConfirmationDialog.asSharedFlow()

    /**
     * Reported to analytics on a successful add. updateImageUri sets it to the type passed in and
     * updateImageUrl sets it to GOOGLE.
     */
    private var imageType = ImageType.GALLERY
    /**
     * Set only when the saved state holds a "product" argument, which is why readers must check
     * isInitialized first.
     */
    private lateinit var productFromArg: BrilelorCatalogProductView

    init {
        // When a catalog product is passed in, its name prefills the product name field.
        val data = savedStateHandle.get<BrilelorCatalogProductView>("product")
        if (data != null) {
            productFromArg = data
            _uiState.update {
                uiState.value.copy(productName = productFromArg.brilelorCatalogProduct.name)
            }
        }
        // Runs once at creation. Callers may invoke it again to retry after an error.
        getProductCategoriesAndUnits()
    }

    // Switches KG/L to GM/ML once the pack size has more than one digit
    private fun convertUnit() {
        // Example: the unit is KG and the field goes from "1" to "12", so the unit becomes GM.
        // Nothing switches it back if the size shrinks to one digit again.
        if (uiState.value.customPackSizeUnit == UiText.PlainText("KG")) {
            _uiState.update {
                uiState.value.copy(customPackSizeUnit = UiText.PlainText("GM"))
            }
        }
        // The checks run in sequence, but at most one can match, because the first leaves the unit
        // as GM.
        if (uiState.value.customPackSizeUnit == UiText.PlainText("L")) {
            _uiState.update {
                uiState.value.copy(customPackSizeUnit = UiText.PlainText("ML"))
            }
        }
    }

    /**
     * Writes every invalid flag into the state before returning, so all the faulty fields are
     * marked at once rather than only the first. Returns true if any field fails.
     */
    private fun isInValidState(): Boolean {
        val isProductNameInvalid = uiState.value.productName.isEmpty()
        val isBrandInInvalid = uiState.value.productBrand.name.isEmpty()
        // Either image source is enough. A picked file or a non-empty URL counts as an image.
        val isImageInvalid = uiState.value.selectedImageFile == null && uiState.value.selectedImageUrl.isEmpty()
        // -1L is the value that means no category has been selected yet.
        val isCategoryNotSelected = uiState.value.selectedProductCatagoryId == -1L
        val isCustomPackSizeInvalid = uiState.value.customPackSize.isEmpty()
        val isCustomPackSizeUnitInvalid =
            uiState.value.customPackSizeUnit == UiText.Resource(AppStringResources.select_unit)

        _uiState.update {
            uiState.value.copy(
                isProductNameInvalid = isProductNameInvalid,
                isBrandNameInvalid = isBrandInInvalid,
                isImageInvalid = isImageInvalid,
                isCategoryInvalid = isCategoryNotSelected,
                isPackSizeInvalid = isCustomPackSizeInvalid,
                isPackSizeUnitInvalid = isCustomPackSizeUnitInvalid
            )
        }
        return isProductNameInvalid || isBrandInInvalid || isImageInvalid ||
                isCategoryNotSelected || isCustomPackSizeInvalid || isCustomPackSizeUnitInvalid
    }

    /**
     * Shows the progress dialog, then sends the request together with the selected file. The file
     * is null when the image came from a URL.
     */
    fun addNewProductInCatalog(request: AddProductRequest) {
        viewModelScope.launch {
            _showDialog.emit(true)
            val response = addProductUseCase.addProduct(request, uiState.value.selectedImageFile)
            if (response is ApiResult.Failure) {
                _showDialog.emit(false)
                // A non-empty server message is shown as it is. Otherwise the generic error text
                // is shown.
                if (response.formattedErrorMessage?.isNotEmpty() == true) {
                    _event.emit(AddProductDetailsEvent.ToastMessageEvent(UiText.PlainText(response.formattedErrorMessage!!)))
                } else {
                    _event.emit(
                        AddProductDetailsEvent.ToastMessageEvent(
                            UiText.Resource(
                                AppStringResources.something_went_wrong
                            )
                        )
                    )
                }
            } else if (response is ApiResult.Success) {
                // The list is empty only when the variant or its attributeValue is null. For
                // example, "500 GM" splits into "500" and "GM", which are reported as the first
                // and second attributes.
                val attributes = request.productVariant?.attributeValue?.split(" ") ?: listOf()
                if (attributes.isNotEmpty()) {
                    var imageSize = "0 KB"
                    if (uiState.value.selectedImageFile != null) {
                        val imageFile = uiState.value.selectedImageFile
                        // The size is the byte count divided by 1024. For example, 2048 bytes
                        // gives "2.0 KB", while an image chosen by URL is reported as "0 KB".
                        imageSize = "${imageFile!!.length().toDouble() / 1024} KB"
                    }
                    analytics.addProductManual(
                        request.name,
                        request.brandDetail?.name ?: "",
                        attributes[0],
                        attributes[1],
                        imageSize,
                        imageType
                    )
                }
                // The dialog is hidden only after analytics is sent. The completion event then
                // carries the current state.
                _showDialog.emit(false)
                _event.emit(AddProductDetailsEvent.ProductAddedInCatalog(uiState.value))
            }
        }
    }

    fun getProductCategoriesAndUnits() {
        viewModelScope.launch {
            _uiState.update {
                _uiState.value.copy(isLoading = true)
            }
            // Both requests run at the same time in this scope, and the code waits for both before
            // either result is used.
            val categoryList = async { useCase.getCategories() }
            val unitList = async { getUnitListUseCase.getUnits() }
            val categoryData = categoryList.await()
            val unitData = unitList.await()
            // The lists are filled only if both calls succeed and both return data. Every other
            // outcome shows the same generic error, and isLoading is cleared in all three
            // branches.
            if (categoryData is ApiResult.Success && unitData is ApiResult.Success) {
                if (categoryData.data != null && unitData.data != null) {
                    _uiState.update {
                        uiState.value.copy(
                            isLoading = false,
                            categoryList = categoryData.data,
                            unitList = unitData.data.map {
                                // Unit names are uppercased, so "kg" becomes "KG". This matches
                                // the KG and L checks in convertUnit.
                                UiText.PlainText(
                                    it.unit.uppercase()
                                )
                            })
                    }
                } else {
                    _uiState.update {
                        uiState.value.copy(
                            isLoading = false,
                            errorMessage = UiText.Resource(AppStringResources.something_went_wrong),
                        )
                    }
                }
            } else {
                _uiState.update {
                    uiState.value.copy(
                        isLoading = false,
                        errorMessage = UiText.Resource(AppStringResources.something_went_wrong),
                    )
                }
            }
        }
    }

    fun onCancelDialog() {
        viewModelScope.launch {
            _showConfirmationDialog.emit(false)
        }
    }

    fun onCategorySelected(category: ProductCategoryEntity) {
        analytics.onSelectedCategory(category.name)
        _uiState.update {
            uiState.value.copy(
                selectedProductCatagoryId = (category.id).toLong(),
                isCategoryInvalid = false
            )
        }
    }

    fun onCustomPackSizeChanged(packSize: String) {
        // Input containing a dot, comma, space or hyphen is ignored completely, and the field
        // keeps its previous value.
        if (!packSize.contains(".") && !packSize.contains(",")
            && !packSize.contains(" ") && !packSize.contains("-")
        ) {
            // The unit conversion runs before the new size is stored. For example, typing "15"
            // after "1" switches KG to GM.
            if (packSize.length > 1) {
                convertUnit()
            }
            _uiState.update {
                uiState.value.copy(customPackSize = packSize, isPackSizeInvalid = false)
            }
        }
    }

    fun onCustomPackSizeUnitChanged(unit: UiText) {
        _uiState.update {
            uiState.value.copy(customPackSizeUnit = unit, isPackSizeUnitInvalid = false)
        }
    }

    fun onProceedClicked() {
        // This runs before the full validation. For example, "0" or "05" marks only the pack size
        // invalid and skips the other checks. An empty size does not start with "0", so
        // isInValidState flags it instead.
        if (uiState.value.customPackSize.startsWith("0")) {
            _uiState.update {
                uiState.value.copy(isPackSizeInvalid = true)
            }
            return
        }
        if (isInValidState()) {
            return
        }
        // The confirmation dialog opens only when every field is valid.
        viewModelScope.launch {
            _showConfirmationDialog.emit(true)
        }
    }

    fun onProceedDialogClicked() {
        viewModelScope.launch {
            _showConfirmationDialog.emit(false)
            // The snapshot sent here is the state at the time of confirmation. Any edit made after
            // this does not change it.
            _event.emit(AddProductDetailsEvent.GenerateAddProductRequest(uiState.value))
        }
    }

    fun onProductNameChanged(name: String) {
        // Trimming turns a name made only of spaces into an empty string, which validation then
        // rejects.
        val updatedProductName = name.trim()
        _uiState.update {
            uiState.value.copy(productName = updatedProductName, isProductNameInvalid = false)
        }
        // Without the "product" argument productFromArg is never set, and the original name is
        // reported as empty.
        val originalProductName =
            if (::productFromArg.isInitialized) productFromArg.brilelorCatalogProduct.name else ""
        // Analytics gets both the prefilled name and the edited one.
        analytics.onProductNameChanged(originalProductName, updatedProductName)
    }

    fun openAddImageScreen() {
        // Opening the image screen needs only a name and a brand. Category and pack size are
        // checked later, in onProceedClicked.
        val isProductNameInvalid = uiState.value.productName.isEmpty()
        val isBrandInInvalid = uiState.value.productBrand.name.isEmpty()
        if (isProductNameInvalid || isBrandInInvalid) {
            _uiState.update {
                uiState.value.copy(
                    isProductNameInvalid = isProductNameInvalid,
                    isBrandNameInvalid = isBrandInInvalid
                )
            }
            return
        }
        _uiState.update {
            uiState.value.copy(
                isProductNameInvalid = isProductNameInvalid,
                isBrandNameInvalid = isBrandInInvalid
            )
        }
        viewModelScope.launch {
            // The image screen gets the brand name and the product name joined by a space. For
            // example, brand "BrandX" and name "Seeds" give "BrandX Seeds".
            _event.emit(
                AddProductDetailsEvent.OpenAddImageScreen(
                    uiState.value.productBrand.name + " " + uiState.value.productName
                )
            )
        }
    }

    fun updateBrand(productBrand: ProductBrandEntity?) {
        // A null brand leaves the state unchanged.
        if (productBrand != null) {
            _uiState.update {
                uiState.value.copy(
                    productBrand = NewProductBrand(
                        id = if (productBrand.id == "other") -1 else productBrand.id.toLong(),
                        name = productBrand.name
                    ),
                    isBrandNameInvalid = false
                )
            }
        }
    }

    fun updateImageUri(imageUri: File, imageType: ImageType) {
        this.imageType = imageType
        _uiState.update {
            // Clears the URL so that only one image source is set at a time.
            uiState.value.copy(selectedImageFile = imageUri, isImageInvalid = false, selectedImageUrl = "")
        }
    }

    fun updateImageUrl(imageUrl: String) {
        this.imageType = ImageType.GOOGLE
        _uiState.update {
            // Clears the file, so the upload sends no file and analytics reports "0 KB".
            uiState.value.copy(selectedImageFile = null, isImageInvalid = false, selectedImageUrl = imageUrl)
        }
    }

    /**
     * One-off events for the screen. GenerateAddProductRequest and ProductAddedInCatalog carry a
     * full copy of the form state.
     */
    sealed interface AddProductDetailsEvent {
        data class ToastMessageEvent(val toastMessage: UiText) : AddProductDetailsEvent
        data class GenerateAddProductRequest(val uiState: AddProductDetailsState) :
            AddProductDetailsEvent

        data class OpenAddImageScreen(val productName: String) : AddProductDetailsEvent

        data class ProductAddedInCatalog(val uiState: AddProductDetailsState) :
            AddProductDetailsEvent
    }

}
