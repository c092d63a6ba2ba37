package productrequest

import android.content.Context
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model.AddProductRequest
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model.BrandDetail
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model.ProductVariant
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state.PackSizeUiState
import uitext.asString

object ProductRequestMapper {

    /**
     * Builds the request for a product picked from the catalog. Category, catalog id and name come
     * from the catalog product. The single variant comes from the pack-size screen state.
     */
    fun createCatalogProductRequest(
        uiState: PackSizeUiState,
        product: BrilelorCatalogProductView
    ): AddProductRequest = AddProductRequest(
        category = product.brilelorCatalogProduct.category.id.toInt(),
        productId = product.brilelorCatalogProduct.id,
        name = product.brilelorCatalogProduct.name,
        productVariant = createVariantFromPackSize(uiState)
    )

    /**
     * Builds the request for a product typed in by hand. A brand id of -1 is sent as null, so only
     * the brand name identifies the brand.
     */
    fun createNewProductRequest(
        context: Context,
        uiState: AddProductDetailsState
    ): AddProductRequest = AddProductRequest(
        brandDetail = BrandDetail(
            id = uiState.productBrand.id.takeIf { it != -1L },
            name = uiState.productBrand.name
        ),
        name = uiState.productName,
        category = uiState.selectedProductCatagoryId.toInt(),
        imageUrl = uiState.selectedImageUrl,
        productVariant = createVariantFromDetails(context, uiState)
    )

    // Variant ids -1 and -2 mark a variant that is not an existing one
    private fun createVariantFromPackSize(uiState: PackSizeUiState): ProductVariant = ProductVariant(
        attributeValue = if (uiState.customPackSize.isNotEmpty())
            "${uiState.customPackSize} ${uiState.customPackUnit}" else null,
        variantId = uiState.takeIf { it.selectedProdcutVariantId !in arrayOf(
            -1L,
            -2L
        )
        }?.selectedProdcutVariantId
    )

    /**
     * attributeValue is set only when a custom pack size was entered. The unit text is read with
     * the given context, and variantId is always
     * null. For example, size "5" with a unit whose text is "kg" gives "5 kg".
     */
    private fun createVariantFromDetails(
        context: Context,
        uiState: AddProductDetailsState
    ): ProductVariant = ProductVariant(
        attributeValue = if (uiState.customPackSize.isNotEmpty())
            "${uiState.customPackSize} ${uiState.customPackSizeUnit.asString(context)}" else null,
        variantId = null
    )
}
