/*
 * Bundles into one immutable value the data for a list of past promotional messages: loading and
 * refresh flags, an error text, a date range kept as both API and display strings, the chosen date
 * option and the channel.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Filter
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory
import uitext.UiText

/**
 * The default messageHistoryList is a LinkedHashMap, so it iterates in insertion order, and
 * fromDate and toDate start as the pattern text dd/MM/yyyy rather than a real date.
 */
data class MessageHistoryState(
    val isLoading: Boolean = false,
    val apiErrorResponse: UiText = UiText.PlainText(""),
    val messageHistoryList: Map<Pair<String, String>, List<MessageHistory>> = LinkedHashMap(),
    val filters: List<Filter> = listOf(),
    val apiStartDate: String = "",
    val apiEndDate: String = "",
    val fromDate: String = "dd/MM/yyyy",
    val toDate: String = "dd/MM/yyyy",
    val dateSelectedOption: String = "Last 3 Months",
    val channel: String? = null,
    val promotionImpactText: String = "",
    val isInfoIconClicked: Boolean = false,
    val isRefreshing: Boolean = false,
)
