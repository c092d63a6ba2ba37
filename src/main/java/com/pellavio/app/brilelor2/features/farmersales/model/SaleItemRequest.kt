package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * Price travels as a String, while quantity and variant stay numeric.
 */
data class SaleItemRequest (

        val price:String,
        val quantity:Int,
        @c_2("product_variant")
        val variantId:Long

)
