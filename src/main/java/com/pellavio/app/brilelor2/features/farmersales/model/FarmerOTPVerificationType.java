/*
 * Int codes 0 to 2 naming what an OTP verification covers.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

public @interface FarmerOTPVerificationType {

    int FOR_LENDER_CREDIT = 0;
    int FOR_PAID_INSURANCE = 1;
    int FOR_LENDER_CREDIT_WITH_FREE_INSURANCE = 2;
}
