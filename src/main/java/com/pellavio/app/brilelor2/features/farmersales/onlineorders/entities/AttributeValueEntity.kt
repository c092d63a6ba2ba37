/*
 * Pairs a value's name with the AttributeEntity it belongs to.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class AttributeValueEntity(
    val name: String,
    val attribute: AttributeEntity,
    )
