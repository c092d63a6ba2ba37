/*
 * Pairs the chosen premium and date filter types in one value whose fields can be reassigned in
 * place.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.filter.model

import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.PremiumFilterType

data class SelectedFilters(
    var premiumFilterType: PremiumFilterType,
    var dateFilterType: DateFilterType
)
