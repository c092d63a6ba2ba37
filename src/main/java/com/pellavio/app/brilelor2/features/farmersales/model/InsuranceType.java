/*
 * String labels that tell paid insurance apart from free insurance.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

public @interface InsuranceType {

    String PAID = "Paid";
    String FREE = "Free";
}
