/*
 * Holds one immutable snapshot of the farmer-list screen: search text, loading and error status,
 * the loaded farmers and the chosen sort order.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.state

import app.farmer.ui.PromotionalMessageFarmer
import app.farmer.ui.SortOption
import uitext.UiText

/**
 * The two nullable Booleans start as null, so they read as unknown until set, and farmerList stays
 * null rather than empty until assigned.
 */
data class FarmerListState(
    val queryText: String = "",
    val isFarmerPromotionAllowed: Boolean? = null,
    val fromUndo: Boolean? = null,
    val isLoading: Boolean = false,
    val farmerList: List<PromotionalMessageFarmer>? = null,
    val error: UiText = UiText.PlainText(""),
    val sortBy: SortOption = SortOption.MostRecentSort,
    val farmerCheckState: Int = 2,
)
