/*
 * Declares a private lambda that returns its RejectBuzzOrderEntity argument unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity

private val OrderAcceptIdentity = { entity: RejectBuzzOrderEntity -> entity }
