/*
 * Holds the home widgets use case and mapper alongside a private list LiveData typed as Any.
 */
package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavio.app.brilelor2.features.home.domain.HomeWidgetsUseCase
import home.widgets.mapper.HomeWidgetMapper

class HomeWidgetsViewModel(
    private val useCase: HomeWidgetsUseCase,
    private val mapper: HomeWidgetMapper
) : ViewModel() {

    private val listItems = MutableLiveData<Any>()
}
