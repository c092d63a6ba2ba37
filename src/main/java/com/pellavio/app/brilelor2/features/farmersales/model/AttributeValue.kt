/*
 * Gson model pairing a value's name with the Attribute it belongs to, nested under "attribute".
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class AttributeValue(
    @SerializedName("attribute")
    val attribute: Attribute = Attribute(),
    @SerializedName("name")
    val name: String = ""
)
