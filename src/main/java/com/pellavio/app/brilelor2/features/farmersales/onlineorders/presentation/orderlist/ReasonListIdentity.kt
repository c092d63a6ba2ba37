/*
 * Declares a private lambda that returns its list of ReasonItem unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem

private val ReasonListIdentity =
    { entity: List<ReasonItem> -> entity }
