/*
 * Holds the immutable state of a promotional-message composing screen: product inputs with a name
 * error, an API error, loading flags for the screen, description and image, five message variants
 * combining product name with price and description, the chosen language, suggestion lists and
 * toggles for a dropdown, SMS dialog and image gallery. All fields are vals, so any change needs a
 * new instance, for example through the data class copy().
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.state

import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductDescSuggestionEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductSuggestionEntity
import uitext.UiText

/**
 * Defaults describe an idle, empty screen, with errors as empty plain text and Hindi selected.
 * productDescSuggestionList defaults to null, unlike productSuggestions, which defaults to an
 * empty list, so readers must handle null there.
 */
data class ComposeMessageState(
    val isLoading: Boolean = false,
    val productName: String = "",
    val productNameError: UiText = UiText.PlainText(""),
    val productPrice: String = "",
    val productDescription: String = "",
    val apiErrorResponse: UiText = UiText.PlainText(""),
    val defaultMessage: String = "",
    val messageWithProductName: String = "",
    val messageWithProductNameAndPrice: String = "",
    val messageWithProductNameAndDescription: String = "",
    val messageWithProductNameAndPriceDescription: String = "",
    val selectedLanguage: SupportedLanguage = SupportedLanguage.HINDI,
    val productSuggestions: List<ProductSuggestionEntity> = emptyList(),
    val productImageUrl: String = "",
    val whatsAppBannerText: String = "",
    val campaignFilterEntityText: String = "",
    val brandName: String = "",
    val isDropdownExpanded: Boolean = false,
    val isSearching: Boolean = false,
    val productDescSuggestionList: List<ProductDescSuggestionEntity>? = null,
    val showSmsDialog: Boolean = false,
    val isDescriptionLoading: Boolean = false,
    val isImageLoading: Boolean = false,
    val isImageGalleryOpen: Boolean = false,
)
