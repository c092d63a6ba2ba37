/*
 * String keys for sale variants: with lender credit, with insurance, or with neither.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

public @interface FarmerSaleType {
    String WITH_LENDER_CREDIT = "with_lender_credit";
    String WITH_INSURANCE = "with_insurance";
    String WITH_NONE = "with_none";
}
