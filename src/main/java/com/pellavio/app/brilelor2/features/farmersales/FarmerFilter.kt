/*
 * Closed set of farmer list filters; each carries a tag string, and All carries null.
 */
package com.pellavio.app.brilelor2.features.farmersales

sealed class FarmerFilter(val tag: String?) {
    object All : FarmerFilter(null)
    object Financed : FarmerFilter("Financed")
    object NonFinanced : FarmerFilter("Non-financed")
    object Excluded : FarmerFilter("exclude")
}
