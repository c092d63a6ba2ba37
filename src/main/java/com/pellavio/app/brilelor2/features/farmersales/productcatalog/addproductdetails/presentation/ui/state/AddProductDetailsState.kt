/*
 * Models the add-product-details form as one immutable value: the typed fields, chosen brand,
 * category and image, the category and unit lists to pick from, one invalid flag per field, and
 * the loading and error status.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductCategoryEntity
import uitext.UiText
import java.io.File

/**
 * Every field has a default, so AddProductDetailsState() gives an empty form with no image and no
 * invalid flags set.
 */
data class AddProductDetailsState(
    val isLoading: Boolean = false,
    val productName: String = "",
    val productBrand: NewProductBrand = NewProductBrand(),
    val selectedProductCatagoryId: Long = -1L,
    val customPackSize: String = "",
    val customPackSizeUnit: UiText = UiText.Resource(AppStringResources.select_unit),
    val errorMessage: UiText = UiText.PlainText(""),
    val categoryList: List<ProductCategoryEntity> = emptyList(),
    val unitList: List<UiText> = emptyList(),
    val selectedImageFile: File? = null,
    val isProductNameInvalid: Boolean = false,
    val isImageInvalid: Boolean = false,
    val isBrandNameInvalid: Boolean = false,
    val isCategoryInvalid: Boolean = false,
    val isPackSizeInvalid: Boolean = false,
    val isPackSizeUnitInvalid: Boolean = false,
    val selectedImageUrl: String = ""
) {
    // Throws NoSuchElementException when no category has the given id
    fun getCategoryNameById(categoryId: Long): String {

        // Category ids are strings, so the Long is turned into text before comparing; 42L matches
        // only an id of "42".
        return categoryList
            .first { category -> category.id == categoryId.toString() }.name
    }
}
