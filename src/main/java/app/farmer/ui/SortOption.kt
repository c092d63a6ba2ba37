/*
 * A closed set of three sort choices, each carrying an Int string resource as its title.
 */
package app.farmer.ui

import com.pellavio.app.brilelor2.AppStringResources

sealed class SortOption(val title : Int) {

    object MostRecentSort : SortOption(AppStringResources.most_recent)

    object AlphabeticalSort : SortOption(AppStringResources.a_z)

    object CreditHighToLowSort : SortOption(AppStringResources.credit_high_to_low)
}
