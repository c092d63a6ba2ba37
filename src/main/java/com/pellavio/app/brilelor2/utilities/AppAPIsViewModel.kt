/*
 * Gets the device's Firebase messaging token and posts it through the provider's notification
 * service, wrapped by NetworkManager.getResult. On success, the token is saved under "fcm_token"
 * and then emitted on updateFcmTokenFlow. On failure, a UiEvent is emitted on appApisUiEvent. Both
 * flows have no replay, so only collectors active at emission time receive the values.
 */
package com.pellavio.app.brilelor2.utilities

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.contract.AppPreferences
import app.events.UiEvent
import app.tracking.ComponentProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AppAPIsViewModel(

    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val iLocalStore: AppPreferences

) : ViewModel() {

    /**
     * With no replay or buffer, emit waits for active collectors to take the value, and a value
     * emitted while no one collects is dropped.
     */
    private val _updateFcmTokenFlow = MutableSharedFlow<String>()
    val updateFcmTokenFlow: SharedFlow<String> = _updateFcmTokenFlow.asSharedFlow()

    private val _appApisUiEvent = MutableSharedFlow<UiEvent>()
    val appApisUiEvent: SharedFlow<UiEvent>
        get() = _appApisUiEvent

    // 401 is reported without a message; any other failure carries its message
    private suspend fun emitUiEvent(message: String?, code: Int) {
        if (code == 401)
            _appApisUiEvent.emit(UiEvent.Empty)
        else
            _appApisUiEvent.emit(UiEvent.ShowSnackbar(message ?: ""))

    }

    /**
     * Only a success listener is attached, so if the token task fails nothing is posted or
     * emitted.
     */
    fun requestFcmToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->

            Log.d("FCM_token", "FCM token received")
            val apiService = apiClient.notificationManager

            val fcmTokenBody = JsonObject().apply {
                addProperty("token", fcmToken)
            }
            // The listener is a plain callback, so the network call and the suspending emits run
            // in viewModelScope, which cancels them if the ViewModel is cleared first.
            viewModelScope.launch {
                when (val apiResult = networkManager.getResult {
                    apiService.postFcmToken(fcmTokenBody)
                }) {
                    is ApiResult.Failure -> emitUiEvent(
                        apiResult.errorMsg,
                        apiResult.responseCode
                    )
                    is ApiResult.Success -> {
                        // The token is stored before it is emitted, so a collector reacting to the
                        // emission can already read it from preferences.
                        iLocalStore.putValue("fcm_token", fcmToken)
                        _updateFcmTokenFlow.emit(fcmToken)
                    }
                }
            }
        }
    }
}
