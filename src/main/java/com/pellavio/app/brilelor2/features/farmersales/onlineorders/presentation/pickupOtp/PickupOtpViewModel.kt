/*
 * Drives the order pickup OTP screen: it reads the farmer and order arguments from the
 * SavedStateHandle, puts the phone number and name into state, and requests an OTP as soon as it
 * is created. Text typed by the user is stored as the OTP, and a four-character value is
 * validated. A successful validation marks the state verified and then sets the order status to
 * DELIVERED. The mapped order is then published through updatedOrderData. Every state change goes
 * through the one MutableStateFlow, which is mapped into uiState, and failures leave as one-off
 * UiEvents on a SharedFlow.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.UiEvent
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.extensions.callAndEmitState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GenerateOrderPickupOtpUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.UpdateOrderStatusUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.ValidateOrderPickupOtpUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orders.OnlineOrderMapper
import app.farmer.state.OtpUiState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import otpstate.OtpViewState

class PickupOtpViewModel (
    private val generateOrderPickupOtpUseCase: GenerateOrderPickupOtpUseCase,
    private val validateOrderPickupOtpUseCase: ValidateOrderPickupOtpUseCase,
    private val updateOrderStatusUseCase: UpdateOrderStatusUseCase,
    private val viewDataMapper: OnlineOrderMapper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Each navigation argument is parsed from the SavedStateHandle on first access. The init block
     * reads phoneNumber and farmerName right away, and farmerId is read on the first OTP request.
     */
    private val farmerId: Int by lazy {
        OrderPickupOtpFragmentArgs.fromSavedStateHandle(savedStateHandle).farmerId
    }

    private val phoneNumber: String by lazy {
        OrderPickupOtpFragmentArgs.fromSavedStateHandle(savedStateHandle).farmerPhoneNumber
    }

    private val farmerName: String by lazy {
        OrderPickupOtpFragmentArgs.fromSavedStateHandle(savedStateHandle).farmerName
    }

    private val orderId: Int by lazy {
        OrderPickupOtpFragmentArgs.fromSavedStateHandle(savedStateHandle).orderId
    }

    /**
     * This is the single mutable source of screen state. Every change is made with update and
     * copy, so a collector always sees a whole snapshot.
     */
    private val viewModelState = MutableStateFlow(OtpViewState())

    private val _uiEvent = MutableSharedFlow<UiEvent>()

    /**
     * Both intervals are read once, at construction, and passed unchanged to the mapper for every
     * status update.
     */
    private val orderExpiryInterval = BrilelorFirebaseUtils.orderExpiryInterval

    private val expectedDeliveryInterval = BrilelorFirebaseUtils.expectedDeliveryInterval

    /**
     * Eager sharing starts the mapping at once, and the initial value is taken from the current
     * state, so uiState always has a value before anything is collected.
     */
    val uiState: StateFlow<OtpUiState> = viewModelState.map { it.toUiModel() }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        viewModelState.value.toUiModel()
    )

    private val _updatedOrderData = MutableLiveData<OnlineOrderViewData>()
    /**
     * This is set only when the DELIVERED status update succeeds.
     */
    val updatedOrderData: LiveData<OnlineOrderViewData> = _updatedOrderData

    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    /**
     * The first send passes false, which marks it as the automatic send. A call from the UI uses
     * the default true, which marks a resend.
     */
    init {
        viewModelState.update { it.copy(phoneNumber = phoneNumber, farmerName = farmerName) }
        sendOtpViaSms(false)
    }

    /**
     * The returned Job is not kept by its only caller, so the update runs on its own in
     * viewModelScope.
     */
    private fun updateOrderStatusToDelivered(): Job {
        return viewModelScope.launch {
            callAndEmitState(
                {
                    updateOrderStatusUseCase(
                        orderId = orderId.toLong(),
                        status = "DELIVERED",
                        remarks = "delivered through self_pickup",
                        reasons = null
                    )
                },
                {
                    // The use case result is cast to OnlineOrderEntity before mapping, so the use
                    // case must return that type here.
                    viewDataMapper.toOnlineOrderViewData(
                        it as OnlineOrderEntity,
                        orderExpiryInterval,
                        expectedDeliveryInterval
                    )
                }
            ).collect { uiState ->
                setLoading(uiState is UiState.Loading)
                // isLoading follows every emitted state, so it drops back to false on both Success
                // and Failure. Only those two states do anything more.
                if (uiState is UiState.Success) {
                    _updatedOrderData.value = uiState.data as OnlineOrderViewData
                } else if (uiState is UiState.Failure) {
                    emitFailureEvent(uiState.errorMessage, uiState.responseCode)
                }
            }
        }
    }

    // A 401 response gets its own event; any other failure shows a message
    private suspend fun emitFailureEvent(message: String?, code: Int) {
        if (code == 401) {
            _uiEvent.emit(UiEvent.Empty)
        } else {
            // A null server message falls back to the generic error string.
            val errorMessage =
                message ?: Brilelor2.getInstance().getString(AppStringResources.something_went_wrong)
            _uiEvent.emit(UiEvent.ShowSnackbar(errorMessage))
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * The OTP is taken from the current state rather than passed in, so this validates whatever
     * onOtpChanged stored last.
     */
    fun validateOtp() {
        callInViewModelScope {
            setLoading(true)
            val otp = viewModelState.value.otp
            val result = validateOrderPickupOtpUseCase.invoke(otp, farmerId)

            when (result) {
                is ApiResult.Success -> {
                    // On success the error flags are cleared, and verifiedAt records the epoch
                    // milliseconds as a decimal string.
                    viewModelState.update {
                        it.copy(
                            isError = false,
                            isLoading = false,
                            isOtpInvalid = false,
                            isVerified = true,
                            verifiedAt = System.currentTimeMillis().toString()
                        )
                    }

                    // The status update emits its own Loading state, so isLoading is set to true
                    // again right after being cleared above.
                    updateOrderStatusToDelivered()
                }

                is ApiResult.Failure -> {
                    setLoading(false)
                    // A rejected OTP sets both isError and isOtpInvalid and clears any
                    // successMessage, so the screen shows the invalid-code state.
                    viewModelState.update {
                        it.copy(
                            isError = true,
                            isLoading = false,
                            isOtpInvalid = true,
                            successMessage = null
                        )
                    }

                }
            }
        }
    }

    // Validation starts as soon as all 4 digits are entered
    fun onOtpChanged(otp: String) {
        // The OTP is stored before the length check, so validateOtp reads this new value.
        viewModelState.update {
            it.copy(
                otp = otp
            )
        }
        // For example, "123" and "12345" only clear isError, while "1234" starts validation.
        if (otp.length == 4) {
            validateOtp()
        } else {
            viewModelState.update {
                it.copy(
                    isError = false
                )
            }
        }
    }

    fun sendOtpViaSms(isResendOtp: Boolean = true) {
        callInViewModelScope {
            viewModelState.update {
                it.copy(
                    isResendOtp = isResendOtp
                )
            }

            // The OTP is requested by farmerId only; orderId is not sent.
            val result = generateOrderPickupOtpUseCase.invoke(farmerId)
            // Only a failure produces a UiEvent; a successful send shows nothing beyond the flag
            // reset below.
            if (result is ApiResult.Failure) {
                _uiEvent.emit(
                    UiEvent.ShowSnackbar(
                        Brilelor2.getInstance().getString(AppStringResources.something_went_wrong)
                    )
                )
            }

            // Cleared once the generate call returns; a failed call shows an error message.
            viewModelState.update {
                it.copy(isResendOtp = false)
            }
        }
    }

}
