/*
 * Represents a sale item's extra info as loading, success with an optional insurance quota and a
 * last selling price, or a failure carrying a response code and optional message.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

sealed class SaleItemExtraInfoState {
    data class Success(val insuranceQuotaResponse: InsuranceQuotaResponse?,val lastSellingPrice: Int): SaleItemExtraInfoState()
    sealed class Failure(val responseCode: Int, val errorMessage: String?): SaleItemExtraInfoState(){
        /**
         * Only this failure kind also carries an insurance quota; each failure kind defaults
         * lastSellingPrice to 0.
         */
        class InsuranceSuccessButPricingFailure(responseCode: Int, errorMessage: String?,val insuranceQuotaResponse: InsuranceQuotaResponse?,val lastSellingPrice: Int = 0): Failure(responseCode,errorMessage)
        class PricingSuccessButInsuranceFailure(responseCode: Int, errorMessage: String?,val lastSellingPrice: Int = 0): Failure(responseCode,errorMessage)
        class InsuranceAndPricingFailure(responseCode: Int, errorMessage: String?,val lastSellingPrice: Int = 0): Failure(responseCode,errorMessage)
    }
    object Loading: SaleItemExtraInfoState()
}
