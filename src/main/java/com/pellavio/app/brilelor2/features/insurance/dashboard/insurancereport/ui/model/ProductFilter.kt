/*
 * Parcelable product filter kinds, premium type and date range, left open so PremiumFilterType can
 * extend one of them.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProductFilter : Filter, Parcelable {
    @Parcelize
    open class PremiumTypeFilter() : ProductFilter(), Parcelable
    @Parcelize
    open class DateRangeFilter() : ProductFilter(), Parcelable
}
