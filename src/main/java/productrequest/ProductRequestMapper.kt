package productrequest

import android.content.Context
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model.AddProductRequest
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model.BrandDetail
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model.ProductVariant
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state.PackSizeUiState
import packsize.getPackSizeUnitText

object ProductRequestMapper {

    /**
     * Builds the request for a product picked from the catalog. Category, catalog id and name come
     * from the catalog product. The single variant comes from the pack-size screen state.
     */
    fun createCatalogProductRequest(
        uiState: PackSizeUiState,
        product: BrilelorCatalogProductView
    ): AddProductRequest = AddProductRequest(
        productCategoryId = product.brilelorCatalogProduct.category.id.toInt(),
        productCatalogId = product.brilelorCatalogProduct.id,
        productName = product.brilelorCatalogProduct.name,
        productVariants = createVariantFromPackSize(uiState)
    )

    /**
     * Builds the request for a product typed in by hand. A brand id of -1 is sent as null, so only
     * the group name identifies the brand.
     */
    fun createNewProductRequest(
        context: Context,
        uiState: AddProductDetailsState
    ): AddProductRequest = AddProductRequest(
        productGroupId = BrandDetail(
            id = uiState.productBrand.id.takeIf { it != -1L },
            groupName = uiState.productBrand.name
        ),
        productName = uiState.productName,
        productCategoryId = uiState.selectedProductCatagoryId.toInt(),
        productImageUrl = uiState.selectedImageUrl,
        productVariants = createVariantFromDetails(context, uiState)
    )

    // Variant ids -1 and -2 mark a variant that is not an existing one
    private fun createVariantFromPackSize(uiState: PackSizeUiState): ProductVariant = ProductVariant(
        unitOfMeasurement = if (uiState.customPackSize.isNotEmpty())
            "${uiState.customPackSize} ${uiState.customPackUnit}" else null,
        productPrice = uiState.takeIf { it.selectedProdcutVariantId !in arrayOf(
            -1L,
            -2L
        )
        }?.selectedProdcutVariantId
    )

    /**
     * unitOfMeasurement is set only when a custom pack size was entered. The unit enum is turned
     * into text through getPackSizeUnitText with the given context, and productPrice is always
     * null. For example, size "5" with a unit whose text is "kg" gives "5 kg".
     */
    private fun createVariantFromDetails(
        context: Context,
        uiState: AddProductDetailsState
    ): ProductVariant = ProductVariant(
        unitOfMeasurement = if (uiState.customPackSize.isNotEmpty())
            "${uiState.customPackSize} ${getPackSizeUnitText(uiState.customPackSizeUnit, context)}" else null,
        productPrice = null
    )
}
