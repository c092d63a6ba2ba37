/*
 * Gson model mapping the JSON "name" key to an attribute name.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("name")
    val name: String = ""
)
