/*
 * Lists the outcomes of a stock or price change, where each Success carries the resulting product.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model

sealed interface CatalogUpdateStatus {
    /**
     * Stock outcomes are split by direction: BackInOnline and OutOfOnline each have their own
     * Success and Failure, sharing one InProgress.
     */
    sealed interface Stock : CatalogUpdateStatus {
        object InProgress : Stock
        sealed class BackInOnline : Stock {
            object Failure : BackInOnline()
            data class Success(val product: CatalogProductViewData) : BackInOnline()
        }
        sealed class OutOfOnline : Stock {
            object Failure : OutOfOnline()
            data class Success(val product: CatalogProductViewData) : OutOfOnline()
        }
    }

    sealed interface Price : CatalogUpdateStatus {
        object InProgress : Price
        /**
         * Kept apart from Failure so an empty price input can be reported on its own.
         */
        object EnteredEmptyPrice : Price
        object Failure : Price
        data class Success(val product: CatalogProductViewData) : Price
    }
}
