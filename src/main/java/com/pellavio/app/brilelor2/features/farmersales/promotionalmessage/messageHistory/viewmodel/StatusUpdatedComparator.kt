/*
 * Sorts farmers by descending statusUpdatedAt by swapping the arguments to compareValues, so a
 * null value sorts last.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Farmer
import kotlin.comparisons.compareValues

class StatusUpdatedComparator : Comparator<Farmer> {
    override fun compare(
        a: Farmer,
        b: Farmer
    ): Int = compareValues(b.statusUpdatedAt, a.statusUpdatedAt)
}
