/*
 * Immutable value pairing a cashbackId with two Double unit prices.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class DiscretionaryCouponSchemeEntity(val cashbackId: String, val minPriceUnit: Double, val newPriceUnit: Double)
