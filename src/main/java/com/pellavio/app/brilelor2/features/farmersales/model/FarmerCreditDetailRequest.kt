/*
 * Moshi request body that carries a center id under dc_odoo_id and a farmer auth id under
 * farmer_auth_id.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmerCreditDetailRequest(
    @Json(name = "dc_odoo_id") val brilelorCenterId: Long,
    @Json(name = "farmer_auth_id") val farmerAuthId: String
)
