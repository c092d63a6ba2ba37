/*
 * A lifecycle ViewModel that receives an order-count use case and an online-order mapper through
 * its constructor, but defines no state or methods that use them.
 */
package com.pellavio.app.brilelor2.features.farmersales.viewmodel

import androidx.lifecycle.ViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderCountUseCase
import orders.OnlineOrderMapper

class OrderCountViewModel(
    private val getOrderCountUseCase: GetOrderCountUseCase,
    private val viewDataMapper: OnlineOrderMapper,
) : ViewModel() {



}
