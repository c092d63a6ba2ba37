/*
 * Drives an image-search screen for a product. At creation it reads the brand and product names
 * from saved state, joins them into a search query and, if the result is not blank, starts a
 * search at once. Each search calls the use case in a coroutine and turns the result into a new
 * `uiState`: loading, an error message, or a list of image URLs. User actions update the query,
 * the selected image and the preview URL, and forward events to analytics. A separate flow tells
 * the UI when to open or close the preview dialog.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.GetImageUrlsUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.ImageUrlEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics
import com.pellavio.app.brilelor2.model.ApiResult
import uitext.UiText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddImageViewModel(
    private val analytics: ProductPromotionAnalytics,
    private val useCase: GetImageUrlsUseCase,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _uiState: MutableStateFlow<AddImageUiState> = MutableStateFlow(AddImageUiState())
    val uiState: StateFlow<AddImageUiState> = _uiState.asStateFlow()

    private val _showPreviewDialog = MutableSharedFlow<Boolean>()
    val showPreviewDialog: SharedFlow<Boolean> = _showPreviewDialog.asSharedFlow()

    /**
     * Kept apart from `uiState` so searches and analytics read the latest typed text.
     */
    private var searchQuery: String = ""

    private var searchJob: Job? = null

    init {
        val brandName = savedStateHandle.get<String>("brandName").orEmpty()
        val productName = savedStateHandle.get<String>("productName").orEmpty()
        // For example, a missing brand and a product of "Maize" gives " Maize", which trims to
        // "Maize"; if both are missing the query is empty and no search runs.
        searchQuery = "$brandName $productName".trim()
        if(searchQuery.isNotEmpty())
            getImageUrlList()
    }

    private fun getImageUrlList() {
        _uiState.update { uiState.value.copy(isLoading = true, searchQuery = searchQuery) }
        // Cancelling the running search stops an older, slower response from overwriting the
        // results of a newer query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            when (val res = useCase.getImageUrlsForQuery(searchQuery)) {
                is ApiResult.Failure -> {
                    _uiState.update {
                        uiState.value.copy(
                            isLoading = false,
                            errorMessage = res.errorMsg?.let { UiText.PlainText(it) }
                                ?: UiText.StringResource(R.string.something_went_wrong)
                        )
                    }
                }

                // Only https image urls are kept, indexed by their position after filtering
                is ApiResult.Success -> _uiState.update {
                    uiState.value.copy(
                        isLoading = false,
                        searchQuery = searchQuery,
                        listOfUrls = res.data?.filter { it.startsWith("https") }?.mapIndexed { index, s ->
                            ImageUrlEntity(
                                index, s
                            )
                        } ?: listOf(),
                        errorMessage = UiText.PlainText("")
                    )
                }
            }
        }
    }


    fun onImageSelected(i: Int) {
        // Analytics receives a 1-based position, so index 0 is reported as 1.
        analytics.onSearchImageSelection(searchQuery, i + 1)
        _uiState.update { it.copy(selectedUrlId = i) }
    }

    fun onCameraClicked() {
        analytics.onTakePhotoClicked()
    }

    fun onGalleryClicked() {
        analytics.onImageGalleryClicked()
    }

    fun onSearchQueryChanged(text: String) {
        searchQuery = text
        // Only stores the text; nothing is fetched until `onSearchClicked`.
        _uiState.update { uiState.value.copy(searchQuery = text) }
    }

    fun onSearchClicked() {
        // Only a truly empty query is skipped; a query of only spaces still triggers a search.
        if (searchQuery.isEmpty()) return
        analytics.onImageSearchManualSelection(searchQuery)
        getImageUrlList()
    }

    fun onPreviewImage(url: String) {
        _uiState.update { uiState.value.copy(previewUrl = url) }
        viewModelScope.launch {
            // The shared flow has no replay, so this event is dropped if no collector is active at
            // that moment.
            _showPreviewDialog.emit(true)
        }
    }

    fun onClosePreview() {
        viewModelScope.launch {
            _showPreviewDialog.emit(false)
        }
    }
}
