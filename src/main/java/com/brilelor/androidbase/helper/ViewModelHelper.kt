package com.brilelor.androidbase.helper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * will use to call any suspend function on the ViewModel's scope.
 */
fun ViewModel.callInViewModelScope(block: suspend () -> Unit) {
    // The coroutine is cancelled when the ViewModel is cleared; exceptions from block are not
    // caught here.
    viewModelScope.launch {
        block()
    }
}
