/*
 * Declares a private lambda that returns whatever value it receives unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

private val NotifyMeIdentity = { entity: Any -> entity }
