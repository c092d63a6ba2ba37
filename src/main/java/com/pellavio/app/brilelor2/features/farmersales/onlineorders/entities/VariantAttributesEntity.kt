/*
 * Wraps the list of attribute values held by a product variant.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class VariantAttributesEntity(
    val attributeValue: List<AttributeValueEntity>,
)
