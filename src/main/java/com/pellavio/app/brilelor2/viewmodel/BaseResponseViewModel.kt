/*
 * Fetches app version data on request and hands it to observers as a one-shot event. getAppVersion
 * starts a coroutine in the view model's scope, waits for the source's result and sets it on the
 * event.
 */
package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.inappupdate.AppVersionsSource
import com.pellavio.app.brilelor2.model.AppVersionData
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import kotlinx.coroutines.launch

class BaseResponseViewModel(
    private val appVersionsSource: AppVersionsSource
) : ViewModel() {
    private val _appVersionLiveData = SingleLiveEvent<UiState<AppVersionData>>()
    val appVersionLiveData: SingleLiveEvent<UiState<AppVersionData>> = _appVersionLiveData

    fun getAppVersion() = viewModelScope.launch {

        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
        _appVersionLiveData.value = appVersionsSource.getAppVersion()

    }
}
