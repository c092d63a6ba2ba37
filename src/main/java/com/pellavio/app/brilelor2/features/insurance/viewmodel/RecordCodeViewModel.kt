/*
 * Tracks codes as they are entered and checks each through the repository. tempList holds every
 * entered item in order, and verifiedCodeItemList holds the confirmed ones. addCodeItem appends an
 * item, publishes a copy of the list and starts verification unless that code is already verified.
 * verifyCode then marks the item, republishes the list and emits the result. removeTempItem keeps
 * both lists in step.
 */
package com.pellavio.app.brilelor2.features.insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.farmersales.model.ScanQRDetails
import com.pellavio.app.brilelor2.features.insurance.model.CodeItem
import com.pellavio.app.brilelor2.features.insurance.repository.RecordCodeRepository
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import kotlinx.coroutines.launch

class RecordCodeViewModel(
    private val repository: RecordCodeRepository,
) : ViewModel() {

    /**
     * Filled by successful verifications or addVerifiedItem. addCodeItem skips verifying any code
     * already here, matched by its code string.
     */
    private val verifiedCodeItemList: ArrayList<CodeItem> = arrayListOf()

    val tempList = arrayListOf<CodeItem>()

    private val _codeDetails = SingleLiveEvent<ArrayList<CodeItem>>()
    val codeDetails: LiveData<ArrayList<CodeItem>> get() = _codeDetails

    private val _codeResult = SingleLiveEvent<UiState<Any?>?>()
    val codeResult: LiveData<UiState<Any?>?> get() = _codeResult

    fun getVerifiedCodeItems(): ArrayList<CodeItem> = verifiedCodeItemList

    private val _scanQRDetails = SingleLiveEvent<ScanQRDetails?>()
    val scanQRDetails: LiveData<ScanQRDetails?> get() = _scanQRDetails

    private fun verifyCode(item: CodeItem) {
        viewModelScope.launch {
            val state = repository.verifyUniqueCode(item.variantId, item.code)
            // State 1 marks a verified code, 2 a failed one
            if (state is UiState.Success) {
                // This is an identity check. If the item left tempList while the call ran, it is
                // not marked verified, though its state still changes.
                if (tempList.any { it === item }) verifiedCodeItemList.add(item)
                item.state = 1
            } else {
                item.state = 2
            }
            // The state is set before copying, so the published list shows 1 or 2. The list is
            // emitted before the result.
            _codeDetails.value = repository.copyCodeItems(tempList)
            _codeResult.value = state
        }
    }

    fun addCodeItem(item: CodeItem) {
        tempList.add(item)
        _codeDetails.value = repository.copyCodeItems(tempList)
        // For example, entering "A1" while a verified "A1" exists shows the item but makes no
        // repository call.
        val codeItem = verifiedCodeItemList.firstOrNull { it.code == item.code }
        if (codeItem == null) {
            verifyCode(item)
        }
    }

    fun addVerifiedItem(codeItem: CodeItem) {
        verifiedCodeItemList.add(codeItem)
    }

    fun clearTempList() {
        tempList.clear()
    }

    fun clearVerifiedList() {
        verifiedCodeItemList.clear()
    }

    fun removeTempItem(pos: Int) {
        // Out-of-range positions, including any position on an empty list, are ignored.
        if (pos < 0 || pos >= tempList.size) {
            return
        }
        val codeItem = tempList[pos]
        // Only the first verified item with the same code is removed.
        val item = verifiedCodeItemList.firstOrNull { it.code == codeItem.code }
        if (item != null) {
            verifiedCodeItemList.remove(item)
        }
        tempList.removeAt(pos)
        // Publishes a plain ArrayList copy here rather than going through
        // repository.copyCodeItems.
        _codeDetails.value = ArrayList(tempList)
    }

    fun postScanQRDetails(scanQRDetails: ScanQRDetails?) {
        _scanQRDetails.value = scanQRDetails
    }

}
