/*
 * Holds UI state for return requests. This covers a paged list of sale return details and an image
 * upload result as LiveData, related return orders as a StateFlow, and API errors as a SharedFlow.
 * Each mutable holder is private behind a read-only public view.
 */
package app.returns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.returns.repository.ApiDependencyBundle
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponse
import com.pellavio.app.brilelor2.features.returns.model.RelatedReturnOrderData
import com.pellavio.app.brilelor2.model.ApiError
import com.pellavio.app.brilelor2.model.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ReturnRequestViewModel @Inject constructor(
    private val repository: ApiDependencyBundle,
    private val uploadFileUseCase: UploadFileUseCase

) : ViewModel() {

    /**
     * The page inside UiState is nullable, so a state can carry no page.
     */
    private val _returnRequest = MutableLiveData<UiState<PaginationResponse<ReturnItemDetail.SaleReturnDetail>?>>()

    val returnRequest: LiveData<UiState<PaginationResponse<ReturnItemDetail.SaleReturnDetail>?>> =
        _returnRequest

    /**
     * A StateFlow needs an initial value, so it starts in Loading and new collectors receive that
     * state at once.
     */
    private val _relatedReturnRequest = MutableStateFlow<UiState<List<RelatedReturnOrderData>>>(UiState.Loading())
    val relatedReturnRequest: StateFlow<UiState<List<RelatedReturnOrderData>>> = _relatedReturnRequest

    /**
     * A plain list kept apart from the published state, so updating it notifies no one.
     */
    private var relatedReturnRequests: List<RelatedReturnOrderData> = emptyList()

    private val _imageRequest = MutableLiveData<UiState<UploadResponse?>>()


    val imageRequest: LiveData<UiState<UploadResponse?>> =
        _imageRequest

    /**
     * With the default parameters there is no replay, so an error emitted while nothing collects
     * is dropped.
     */
    private val _apiExceptionEvent = MutableSharedFlow<ApiError>()
}
