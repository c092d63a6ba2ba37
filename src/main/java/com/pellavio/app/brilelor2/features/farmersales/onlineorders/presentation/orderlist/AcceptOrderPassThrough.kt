/*
 * Returns the same AcceptBuzzOrderEntity instance it receives, without copying or changing it, for
 * callers that need a mapping function.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity

/** Maps the accepted-order result to itself. */
internal object AcceptOrderPassThrough : (AcceptBuzzOrderEntity) -> AcceptBuzzOrderEntity {
    override fun invoke(value: AcceptBuzzOrderEntity): AcceptBuzzOrderEntity = value
}
