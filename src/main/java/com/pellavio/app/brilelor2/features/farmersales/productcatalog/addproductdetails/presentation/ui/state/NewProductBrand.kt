/*
 * Pairs a brand id with its name, defaulting to -1L and blank.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state

data class NewProductBrand(val id: Long = -1L, val name: String = "")
