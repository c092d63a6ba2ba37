/*
 * Immutable state for the add-image screen; its defaults describe an idle screen with an empty
 * query, no URLs, selectedUrlId -1, and empty error and preview text.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.ImageUrlEntity
import uitext.UiText

data class AddImageUiState(
    val isLoading: Boolean = false,
    val searchQuery: String = "",
    val listOfUrls: List<ImageUrlEntity> = emptyList(),
    val selectedUrlId: Int = -1,
    val errorMessage: UiText = UiText.PlainText(""),
    val previewUrl: String = ""
)
