/*
 * Bundles into one immutable value the data for one promotional message's detail: separate page
 * and preview loading flags, an error text, product and sale figures, a receiver count, receivers
 * grouped by string key, and the active filter.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.FilterData
import uitext.UiText

/**
 * Every property has a default, so a no-argument call builds a starting state, and changes are
 * made through the data class copy().
 */
data class MessageDetailState(
    val isLoading: Boolean = false,
    val isPreviewLoading: Boolean = false,
    val apiErrorResponse: UiText = UiText.PlainText(""),
    val channel: String = "",
    val productName: String? = "",
    val productPrice: String? = "",
    val date: String? = "",
    val dateTime: String? = "",
    val saleMetricText: String? = "",
    val numberOfCustomers: Int = 0,
    val campaignReceivers: Map<String, List<Farmer>> = emptyMap(),
    val promotionalSms: String = "",
    val showSmsDialog: Boolean = false,
    val requesterId: String = "",
    val totalSalePrice: String = "",
    val promotionImpactText: String = "",
    val filterLabel: List<FilterData> = listOf(),
    val selectedFilter: String = "SENT",
)
