/*
 * Decides whether the current brand choice is usable.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui.state

/**
 * Id "other" needs a typed name, and id "-1" never passes.
 */
fun BrandListUIState.isEnable() =
    ((checkedBrand.id != "-1" && checkedBrand.id != "other") || (checkedBrand.id == "other" && otherBrandName.isNotEmpty()))
