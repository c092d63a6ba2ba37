package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Farmer

// Lazy list key built from the farmer id followed by the row index.
internal object FarmerKey : (Int, Farmer) -> Any {
    /**
     * With an id "12" at index 3 the key is the string "12-3"; a dash separates the two parts.
     */
    override fun invoke(index: Int, farmer: Farmer): Any = "${farmer.id}-$index"
}
