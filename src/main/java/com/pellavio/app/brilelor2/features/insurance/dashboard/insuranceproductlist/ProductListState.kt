/*
 * Defines a closed set of three singleton states: loading, error and empty.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist

sealed class ProductListState {
    object Loading : ProductListState()
    object Error : ProductListState()
    object Empty : ProductListState()
}
