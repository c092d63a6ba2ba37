/*
 * Holds return reasons as LiveData. The mutable holder is private, so only this class can set
 * values, and observers get the read-only view.
 */
package app.returns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.returns.repository.ApiDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReturnReasonViewModel @Inject constructor(
    private val repository: ApiDependencies
) : ViewModel() {

    private val _returnReasons = MutableLiveData<GetReturnReasonsResponse>()

    val returnReasons : LiveData<GetReturnReasonsResponse> = _returnReasons
}
