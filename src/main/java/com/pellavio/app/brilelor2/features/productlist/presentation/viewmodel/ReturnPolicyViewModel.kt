/*
 * Loads a URL from the repository once, when the view model is built, and exposes it through
 * read-only LiveData backed by a private mutable holder. Observers get nothing until the load
 * finishes.
 */
package com.pellavio.app.brilelor2.features.productlist.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.productlist.data.repository.ReturnPolicyRepositoryImpl
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReturnPolicyViewModel(private val repository: ReturnPolicyRepositoryImpl) : ViewModel() {

    private val _tncUrl = MutableLiveData<String?>()
    val tncUrl: LiveData<String?> = _tncUrl

    init {
        loadTnCUrl()
    }

    /**
     * viewModelScope cancels the load if the view model is cleared, and it runs on the main
     * thread, so assigning value directly is allowed.
     */
    private fun loadTnCUrl(): Job = viewModelScope.launch {
        // Only a successful load sets the url; a failure leaves it null.
        _tncUrl.value = (repository.getTncUrl() as? UiState.Success)?.data
    }
}
