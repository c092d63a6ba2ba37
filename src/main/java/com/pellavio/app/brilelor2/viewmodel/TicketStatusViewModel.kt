/*
 * Passes ticket status lookups and screen-tracking calls straight to the ticket repository, adding
 * no caching or transformation of its own.
 */
package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pellavio.app.brilelor2.dao.QuantityUpdater
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.repository.TicketRepository

class TicketStatusViewModel(
    private val repository: TicketRepository,
    private val ticketStatusDao: QuantityUpdater
) : ViewModel() {

    /**
     * Each call makes a new repository call, and the ViewModel keeps no reference to the LiveData
     * it returns.
     */
    fun getTicketStatus(ticketId: Int): LiveData<BaseResponse> {
        // Call repository and return the LiveData
        return repository.fetchTicket(ticketId)
    }

    fun trackScreen(screenName: String) {
        repository.setScreenName(screenName)
    }

}
