/*
 * Defines the insurance report's date-range choices as a sealed set under
 * ProductFilter.DateRangeFilter. Each fixed range is a singleton holding a FilterProperties
 * derived from the shared dateFilter template. All holds none, and Custom holds optional start and
 * end strings.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Built once; each date filter copies it with its own title.
 */
internal val dateFilter = FilterProperties(
    AppStringResources.yesterday,
    AppColors.secondary10Color.value,
    rightIcon = DrawableIds.arrow_down,
    filterType = ProductFilter.DateRangeFilter()
)

sealed class DateFilterType : ProductFilter.DateRangeFilter() {
    @Parcelize
    object All : DateFilterType() {
        @IgnoredOnParcel
        val filterProperty: FilterProperties? = null
    }

    @Parcelize
    object Today : DateFilterType() {
        @IgnoredOnParcel
        val filterProperty: FilterProperties = dateFilter.copy(AppStringResources.today)
    }

    @Parcelize
    object Yesterday : DateFilterType() {
        @IgnoredOnParcel
        val filterProperty: FilterProperties = dateFilter.copy(AppStringResources.yesterday)
    }

    @Parcelize
    object LastSevenDays : DateFilterType() {
        @IgnoredOnParcel
        val filterProperty: FilterProperties = dateFilter.copy(AppStringResources.last_seven_days)
    }

    @Parcelize
    object LastThirtyDays : DateFilterType() {
        @IgnoredOnParcel
        val filterProperty: FilterProperties = dateFilter.copy(AppStringResources.last_30_days)
    }

    @Parcelize
    data class Custom(val startDate: String? = null, val endDate: String? = null) : DateFilterType() {
        @IgnoredOnParcel
        var filterProperty: FilterProperties? = null
            private set
    }
}
