/*
 * Holds one line with a String id, quantity, pack flag and label; packId and packType may be null.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class ReturnLineEntity(
    val id: String,
    val isAPack: Boolean,
    val packId: String?,
    val packType: String?,
    val quantity: Int,
    val variantPackLabel: String
)
