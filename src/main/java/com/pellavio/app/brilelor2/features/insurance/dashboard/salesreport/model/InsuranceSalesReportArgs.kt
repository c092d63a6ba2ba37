/*
 * Holds the selected premium filter and date filter as one Parcelable value, so both selections
 * can travel together in an Android Bundle.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.model

import android.os.Parcelable
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.PremiumFilterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceSalesReportArgs(
    val selectedPremiumTypeFilter: PremiumFilterType,
    val selectedDateFilterType: DateFilterType,
): Parcelable
