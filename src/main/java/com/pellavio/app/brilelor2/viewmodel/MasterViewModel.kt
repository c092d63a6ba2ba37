/*
 * Loads server-defined content for a screen. loadDynamicContent passes the URL and screen name to
 * the repository and publishes the resulting UiState, whose payload type is left open, on a
 * LiveData.
 */
package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavio.app.brilelor2.model.UiState
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.repository.MasterRepository
import kotlinx.coroutines.launch

class MasterViewModel(private val masterRepository: MasterRepository) : ViewModel() {

    private val _dynamicContentData = MutableLiveData<UiState<*>>()
    val dynamicContentData: LiveData<UiState<*>> = _dynamicContentData

    fun loadDynamicContent(screenName: String, url: String) = viewModelScope.launch {
        _dynamicContentData.value = masterRepository.getDynamicContent(url, screenName)
    }

    /**
     * Delegates straight to the repository, which keeps the screen name; this view model stores
     * none.
     */
    fun invalidateScreen(screenName: String) = masterRepository.setScreenName(screenName)

}
