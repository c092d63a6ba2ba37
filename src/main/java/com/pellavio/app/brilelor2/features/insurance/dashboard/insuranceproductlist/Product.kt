/*
 * Holds the display fields for one product row, built by mapSkuList.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist

data class Product(
    val imageUrl: String?,
    val productName: String,
    val type: String,
    val availableInsurance: String,
    val insurancePackets: String,
    val insuranceType: ProductListState
)
