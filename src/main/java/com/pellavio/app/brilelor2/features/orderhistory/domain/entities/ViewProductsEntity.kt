/*
 * Holds a product summary with a numeric id, image, name and whole-number quantity.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class ViewProductsEntity(
    val id: Int,
    val image: String,
    val name: String,
    val qty: Int
)
