/*
 * Holds one scheme slab's bounds and values as strings; max may be null.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class SchemeSlabEntity(
    val id: String,
    val min: String,
    val max: String?,
    val bookingAmount: String?,
    val discountValue: String?
)
