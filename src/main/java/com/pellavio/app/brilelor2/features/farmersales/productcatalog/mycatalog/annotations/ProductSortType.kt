/*
 * Lists the product sort orders, each tied to the string resource id of its label; listAll returns
 * every entry in declaration order.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations

import androidx.annotation.StringRes
import com.pellavio.app.brilelor2.AppStringResources

enum class ProductSortType(
    @StringRes val textResId: Int
) {
    MOST_RECENT(AppStringResources.most_recent),
    NAME_A_TO_Z(AppStringResources.name_a_to_z),
    NAME_Z_TO_A(AppStringResources.name_z_to_a),
    PRICE_LOW_TO_HIGH(AppStringResources.price_low_to_high),
    PRICE_HIGH_TO_LOW(AppStringResources.price_high_to_low);

    companion object {
        fun listAll(): List<ProductSortType> {
            val list: MutableList<ProductSortType> = mutableListOf()
            entries.forEach {
                list.add(it)
            }
            // toList hands back a new read-only list, so callers cannot change the builder list.
            return list.toList()
        }
    }
}
