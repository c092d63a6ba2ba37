package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * Every field has a default, so the class can be built without arguments.
 */
data class VariantAttributes(
    @c_2("attribute_value")
    val attributeValue: List<AttributeValue> = listOf(),
    @c_2("id")
    val id: Int = 0,
    @c_2("multiplier_factor")
    val multiplierFactor: String = ""
)
