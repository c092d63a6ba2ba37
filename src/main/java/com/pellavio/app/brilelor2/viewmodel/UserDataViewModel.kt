package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.repository.UserDataRepository
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserDataViewModel(private val userDataRepository: UserDataRepository) : ViewModel() {

    // LiveData for BrileLor Center data
    private val _brilelorCenterData = MutableLiveData<Any>()
    private val brilelorCenterData: LiveData<Any> = _brilelorCenterData

    // SharedFlow for navigation events
    private val _navigateToHome = MutableSharedFlow<UiState<Any?>>()
    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is dropped
     * and not delivered later.
     */
    val navigateToHome: SharedFlow<UiState<Any?>> = _navigateToHome.asSharedFlow()

    /**
     * Fetch user by phone number.
     */
    fun getUserByPhone(phoneNumber: String) = userDataRepository.fetchConsentStatus(phoneNumber)

    /**
     * Load user info and brilelor center data, then trigger navigation through SharedFlow.
     */
    fun getUserAndDCInfo() {
        // Tied to viewModelScope, so both calls are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Run both API calls in parallel using async
            val userInfoApiCall = async { userDataRepository.getUserInfoData() }
            // Both calls start before either is awaited, so neither waits for the other to begin.
            val dcInfoApiCall = async { userDataRepository.getBrileLorCenter() }

            // Wait for both results (await)
            val userInfoResult = userInfoApiCall.await()
            val dcInfoResult = dcInfoApiCall.await()

            // If a result is neither Success nor Failure, nothing is emitted. When both fail, only
            // the user info failure is reported.
            if (userInfoResult is UiState.Success && dcInfoResult is UiState.Success) {
                // Both API calls are successful, navigate to home
                _navigateToHome.emit(UiState.Success(true))  // Emit a success state
            } else if (userInfoResult is UiState.Failure) {
                _navigateToHome.emit(UiState.Failure(userInfoResult.responseCode, userInfoResult.errorMessage, userInfoResult.formattedErrorMsg)) // Emit failure state
            } else if (dcInfoResult is UiState.Failure) {
                _navigateToHome.emit(UiState.Failure(dcInfoResult.responseCode, dcInfoResult.errorMessage, dcInfoResult.formattedErrorMsg)) // Emit failure state
            }
        }
    }

    /**
     * Fetch BrileLor center data.
     */
    fun getBrilelorCenterInfo() = userDataRepository.fetchUserInfo()

    /**
     * Update the consent for the user with the given phone number.
     */
    fun fetchUserByPhone(
        isApp: Boolean, phoneNumber: String
    ) = userDataRepository.updateConsent(isApp, phoneNumber)


    fun trackScreen(screenName: String) {
        userDataRepository.setScreenName(screenName)
    }

    /**
     * The file defaults to null and is passed to the repository unchanged.
     */
    fun uploadScreenFile(screenName: String, fileToUpload: File? = null) =
        userDataRepository.uploadImage(screenName, fileToUpload)
}
