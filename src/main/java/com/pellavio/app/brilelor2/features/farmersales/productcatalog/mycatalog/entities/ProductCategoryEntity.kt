/*
 * Holds a category's string id and name; unlike brands, it is not Parcelable.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities

data class ProductCategoryEntity(
    val id: String,
    val name: String
)
