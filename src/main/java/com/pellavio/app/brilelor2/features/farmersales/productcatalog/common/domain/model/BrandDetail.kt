/*
 * Gson-mapped brand reference with a nullable id and a name that defaults to an empty string.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model

import com.google.gson.annotations.SerializedName

data class BrandDetail(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("name")
    val name: String = ""
)
