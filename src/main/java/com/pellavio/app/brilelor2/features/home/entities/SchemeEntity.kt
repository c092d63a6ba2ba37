/*
 * Holds one scheme's booking and ordering windows, products, slabs and cashback figures as plain
 * values, with no logic of its own.
 */
package com.pellavio.app.brilelor2.features.home.entities

/**
 * Dates, volumes, cashback and booked figures are strings, several nullable, so callers must parse
 * them and handle null; only orderedAmount is numeric.
 */
data class SchemeEntity(
    val bookingEndDate: String?,
    val bookingStartDate: String?,
    val description: String,
    val name: String,
    val id: String,
    val isUserRegistered: Boolean,
    val orderingEndDate: String,
    val orderingStartDate: String,
    val products: List<AbsProductEntity>?,
    val bookedProducts: List<AbsProductEntity>?,
    val status: String,
    val uom: String,
    val slabs: List<SchemeSlabEntity>,
    val deliveredVolume: String?,
    val tobeDeliveredVolume: String?,
    val accumulatedCashback: String?,
    val creditedCashback: String?,
    val bookedSlabId: String?,
    val benefitPassDate: String?,
    val bookedQuantity: String?,
    val bookedAmount: String?,
    val discountType: String,
    val slabType: String,
    val type: String,
    val orderedAmount: Double,
)
