/*
 * A ViewModel that receives a ledger repository dependency and keeps a private, untyped LiveData
 * slot for credit details.
 */
package com.pellavio.app.brilelor2.features.ledger.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavio.app.brilelor2.features.ledger.repository.RepositoryDependencies

class CreditViewModel(private val creditRepository: RepositoryDependencies) : ViewModel() {

    private val creditDetails: MutableLiveData<Any?> = MutableLiveData()
}
