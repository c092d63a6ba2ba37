/*
 * Holds an immutable quantity and price pair with value equality.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class ExtraBaseCoverModel(val quantity: Int, val price: Double)
