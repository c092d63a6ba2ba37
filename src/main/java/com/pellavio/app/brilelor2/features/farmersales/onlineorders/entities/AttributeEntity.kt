/*
 * Names an attribute with a single non-null name string.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class AttributeEntity(
    val name: String,
)
