/*
 * Represents one online or offline stock choice by string id and name.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model

data class ProductOnlineViewData(
    val id: String,
    val name: String,
) {
    companion object {
        /**
         * A fixed list of exactly two choices, with ids "1" and "2", shared by every caller.
         */
        val list = listOf(
            ProductOnlineViewData(id = "1", name = "Online Stock"),
            ProductOnlineViewData(id = "2", name = "Offline Stock"),
        )
    }
}
