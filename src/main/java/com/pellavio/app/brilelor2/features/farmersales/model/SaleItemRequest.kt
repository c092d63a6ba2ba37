/*
 * Gson-serialized sale item line: price as text, quantity, and variantId sent as product_variant.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class SaleItemRequest (

        val price:String,
        val quantity:Int,
        @SerializedName("product_variant")
        val variantId:Long

)
