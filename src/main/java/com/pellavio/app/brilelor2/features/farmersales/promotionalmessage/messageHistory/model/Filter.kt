/*
 * Holds one filter's type and value with selection and dropdown flags, all mutable except type.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model

data class Filter(
    val type: String,
    var value: String,
    var isSelected: Boolean,
    var showDropdown: Boolean = true,
)
