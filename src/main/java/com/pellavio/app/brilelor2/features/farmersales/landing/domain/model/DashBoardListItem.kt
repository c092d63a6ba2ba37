/*
 * Pairs a dashboard view type, annotated with SFDashboardViewType, with untyped data for that row.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import com.pellavio.app.brilelor2.features.farmersales.landing.domain.annotation.SFDashboardViewType

data class DashBoardListItem(
    @SFDashboardViewType
    val viewType: String,
    val data: Any? = null
)
