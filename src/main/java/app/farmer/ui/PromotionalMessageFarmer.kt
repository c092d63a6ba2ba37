/*
 * Holds a farmer, its checked flag (default false) and recentIndex.
 */
package app.farmer.ui

import com.pellavio.app.brilelor2.features.farmersales.model.Farmer

data class PromotionalMessageFarmer(
    val farmer: Farmer, val isChecked: Boolean = false, val recentIndex: Int
)
