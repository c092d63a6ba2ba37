/*
 * Turns product-catalog screen actions into named analytics events and sends them through
 * AnalyticsInteractor.track. Each public method sends one event and fills its properties inside
 * the track builder block. Two private extensions turn ImageType and ProductSortType values into
 * the strings sent as properties. No state is kept besides the injected interactor, so the methods
 * can be called in any order.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.ImageType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProduct
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Variant
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductBrandEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.track

class ProductCatalogAnalytics(private val analytics: AnalyticsInteractor) {

    /**
     * The when has no else branch, so adding an ImageType constant stops compilation until it gets
     * a label here. Both addProductManual and onAddedImage send this label as "Add Image Source".
     */
    private fun ImageType.toImageSource(): String {
        return when (this) {
            ImageType.CAMERA -> "Clicked Photo"
            ImageType.GALLERY -> "Added From Gallery"
            ImageType.GOOGLE -> "Google"
        }
    }

    /**
     * Each ascending and descending pair uses the same field name and differs only by a leading
     * "-". For example, NAME_A_TO_Z sends "product__name" and NAME_Z_TO_A sends "-product__name".
     * MOST_RECENT has no ascending partner and sends "-updated_at".
     */
    private fun ProductSortType.toSortKey(): String {
        return when (this) {
            ProductSortType.NAME_A_TO_Z -> "product__name"
            ProductSortType.NAME_Z_TO_A -> "-product__name"
            ProductSortType.PRICE_LOW_TO_HIGH -> "inventory__price"
            ProductSortType.PRICE_HIGH_TO_LOW -> "-inventory__price"
            ProductSortType.MOST_RECENT -> "-updated_at"
        }
    }

    /**
     * The name goes into exactly one of the two name properties, and the other gets an empty
     * string. For example, id "other" with name "Neem Gold" sends Brand Name "", Custom Amount
     * true and Custom Brand Name "Neem Gold". A listed brand sends its name as Brand Name, false
     * and "". The key "Custom Amount" carries the custom-brand flag.
     */
    fun onSelectedBrandName(newBrand: ProductBrandEntity) {
        // A brand with id "other" is one the user typed in
        val isCustom = newBrand.id == "other"
        val brandName = if (!isCustom) newBrand.name else ""
        val customBrandName = if (isCustom) newBrand.name else ""
        analytics.track("MEAP Selected Brand Name") {
            addString("Brand Name", brandName)
            addBoolean("Custom Amount", isCustom)
            addString("Custom Brand Name", customBrandName)
        }
    }

    fun onSelectedCategory(category: String) {
        analytics.track("MEAP Selected Category") {
            addString("Category", category)
        }
    }

    /**
     * The property holds the mapped sort key from toSortKey, not the enum constant's name.
     */
    fun onSortTypeChanged(sortType: ProductSortType) {
        analytics.track("ME Catalog Sorting Changed") {
            addString("Sort Type", sortType.toSortKey())
        }
    }

    /**
     * The pack size and image size arrive as strings and are sent unchanged. Only the image type
     * is converted, through toImageSource.
     */
    fun addProductManual(
        productName: String, brandName: String, packSizeValue: String,
        packSizeUnit: String, imageSize: String, imageType: ImageType
    ) {
        analytics.track("MEAP Added Product Manual") {
            addString("Add Image Source", imageType.toImageSource())
            addString("Product Name", productName)
            addString("Brand Name", brandName)
            addString("Pack Size Value", packSizeValue)
            addString("Pack Size Unit", packSizeUnit)
            addString("Image Size", imageSize)
        }
    }

    /**
     * Sends only the event name, with no property block.
     */
    fun onClickAddImage() {
        analytics.track("MEAP Clicked Add Image")
    }

    fun onClickAddProduct() {
        analytics.track("ME Catalog Add Product Clicked")
    }

    fun onViewAddProductDetails() {
        analytics.track("MEAP Viewed Add Product Details Screen")
    }

    fun onStartTypingSearch() {
        analytics.track("MEAP Started Typing Search")
    }

    fun onAddProductSelectPackSizeBottomSheetViewed(brilelorCatalogProduct: BrilelorCatalogProduct) {
        analytics.track("MEAP Viewed Pack Size Bottom Sheet") {
            addString("Product Name", brilelorCatalogProduct.name)
        }
    }

    fun onAddedImage(imageType: ImageType, size: String) {
        analytics.track("MEAP Added Image") {
            addString("Add Image Source", imageType.toImageSource())
            addString("Image Size", size)
        }
    }

    /**
     * The isCustom flag is sent as "Custom" or "Existing" in "Selection Type", not as a boolean.
     */
    fun onAddingExistingProductFromCatalog(
        productName: String,
        packSizeValue: String,
        packSizeUnit: String,
        isCustom: Boolean
    ) {
        analytics.track("MEAP Added Product From Acme Catalog") {
            addString("Product Name", productName)
            addString("Pack Size Value", packSizeValue)
            addString("Pack Size Unit", packSizeUnit)
            addString(
                "Selection Type",
                if (isCustom) "Custom" else "Existing"
            )
        }
    }

    /**
     * This handler and onClickOrderNowOnOutOfStockProductList send the same three properties and
     * differ only in the event name. Both ids are sent as Int values.
     */
    fun onClickMarkInStockOnOutOfStockProductList(
        productName: String,
        khetiId: Int,
        iBId: Int
    ) {
        analytics.track("Hyperlocal DC Clicks on Mark-in-Stock CTA on Out-of-stock list") {
            addString("Product Name", productName)
            addInt("Product Kheti ID", khetiId)
            addInt("Product IB ID", iBId)
        }
    }

    fun onClickOrderNowOnOutOfStockProductList(
        productName: String,
        khetiId: Int,
        iBId: Int
    ) {
        analytics.track("Hyperlocal DC Clicks on Order Now CTA on Out-of-stock list") {
            addString("Product Name", productName)
            addInt("Product Kheti ID", khetiId)
            addInt("Product IB ID", iBId)
        }
    }

    fun onClickBrandName() {
        analytics.track("MEAP Clicked Brand Name")
    }

    /**
     * "Selection Type" is always "Existing" here. "Pack Size Value" takes the variant's name, so
     * any unit written in that name is sent with it.
     */
    fun onExistingVariantSelected(variant: Variant) {
        analytics.track("MEAP Selected Pack Size") {
            addString(
                "Selection Type",
                "Existing"
            )
            addString("Pack Size Value", variant.name)
        }
    }

    /**
     * Categories and brands are sent as two separate value lists, in the order the caller gives
     * them.
     */
    fun onFiltersApplied(categories: List<String>, brands: List<String>) {
        analytics.track("ME Catalog Filter Applied") {
            addValueList("Category Values", categories)
            addValueList("Brand Values", brands)
        }
    }

    /**
     * The item's isInStock flag is reported under the key "Online Toggle".
     */
    fun onPriceEditClicked(product: CatalogProductViewData) {
        analytics.track("Price Edit Clicked") {
            addString("Product Name", product.name)
            addString("Product SKU Name", product.variant)
            addDouble("Existing Online Price", product.currentPrice)
            addBoolean("Online Toggle", product.isInStock)
        }
    }

    /**
     * The old price comes from currentProduct and the new price from updatedProduct. The name and
     * SKU come only from currentProduct, so any change to them in updatedProduct is not reported.
     */
    fun onPriceEdited(currentProduct: CatalogProductViewData, updatedProduct: CatalogProductViewData) {
        analytics.track("Price Edited") {
            addDouble("Existing Online Price", currentProduct.currentPrice)
            addDouble("New Online Price", updatedProduct.currentPrice)
            addString("Product Name", currentProduct.name)
            addString("Product SKU Name", currentProduct.variant)
        }
    }

    /**
     * onProductOutOfOnlineStock sends the same three properties under a different event name. The
     * price is whatever the passed item holds when this is called.
     */
    fun onProductBackInOnlineStock(product: CatalogProductViewData) {
        analytics.track("ME Catalog Product Marked Online") {
            addString("Product SKU Name", product.variant)
            addString("Product Name", product.name)
            addDouble("Existing Online Price", product.currentPrice)
        }
    }

    fun onProductNameChanged(oldName: String, newName: String) {
        analytics.track("MEAP Changed Product Name") {
            addString("Old Product Name", oldName)
            addString("New Product Name", newName)
        }
    }

    fun onProductOutOfOnlineStock(product: CatalogProductViewData) {
        analytics.track("ME Catalog Product Marked Offline") {
            addString("Product SKU Name", product.variant)
            addString("Product Name", product.name)
            addDouble("Existing Online Price", product.currentPrice)
        }
    }

    fun onProductSelected(product: BrilelorCatalogProduct) {
        analytics.track("MEAP Selected Acme Catalog Product") {
            addString("Product Name", product.name)
            addString("Brand", product.brand)
        }
    }

    /**
     * The product id is sent as a Long, while the out-of-stock handlers send their ids as Int.
     */
    fun onPromoteButtonClick(productName: String, productId: Long) {
        analytics.track("Clicked Promote In ME Catalog") {
            addString("Product Name", productName)
            addLong("Product ID", productId)
        }
    }

    fun onSearchBarClicked() {
        analytics.track("MEAP Search Bar Clicked")
    }

    /**
     * The length is Kotlin's String.length, which counts UTF-16 code units. For example, "urea"
     * sends 4.
     */
    fun onSearchDone(suggestion: String) {
        analytics.track("MEAP Search Done") {
            addString("Selected Search Term", suggestion)
            addInt("Selected Term Length", suggestion.length)
        }
    }
}
