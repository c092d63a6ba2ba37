/*
 * Shares a one-shot event between screens: refreshMandate posts true to refreshMandateDetail from
 * the view model scope.
 */
package com.brilelor.autopay.presentation.common

import androidx.lifecycle.ViewModel
import app.liveevent.EventLiveData
import com.brilelor.androidbase.helper.callInViewModelScope

class SharedAutoPayVM : ViewModel() {
    val refreshMandateDetail = EventLiveData()

    fun refreshMandate() {
        callInViewModelScope {
            refreshMandateDetail.postEvent(true)
        }
    }
}
