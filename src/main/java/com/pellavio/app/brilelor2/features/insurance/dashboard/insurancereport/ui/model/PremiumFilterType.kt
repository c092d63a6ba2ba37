/*
 * Offers the premium-type filter choices as Parcelable singleton objects, each carrying display
 * properties that are left out of the parcel. Free and Paid share one FilterProperties built at
 * file level, and Paid differs from it only in its title, while All carries none. Each object
 * extends ProductFilter.PremiumTypeFilter, so it fits wherever that filter type is expected.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model

import android.os.Parcelable
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Built once; Free uses this same instance and Paid copies it with another title.
 */
private val premiumFilter = FilterProperties(
    AppStringResources.free_,
    AppColors.secondary10Color.value,
    rightIcon = DrawableIds.arrow_down,
    filterType = ProductFilter.PremiumTypeFilter()
)

sealed class PremiumFilterType : ProductFilter.PremiumTypeFilter() {
    @Parcelize
    object All : PremiumFilterType(), Parcelable {
        /**
         * Not written to the Parcel, so this value always comes from the object's own initializer.
         */
        @IgnoredOnParcel
        val filterProperty: FilterProperties? = null
    }

    @Parcelize
    object Free : PremiumFilterType(), Parcelable {
        @IgnoredOnParcel
        val filterProperty = premiumFilter
    }

    @Parcelize
    object Paid : PremiumFilterType(), Parcelable {
        @IgnoredOnParcel
        val filterProperty: FilterProperties =
            premiumFilter.copy(title = AppStringResources.paid_)
    }
}
