/*
 * Int codes 0 to 2: applicable, not applicable, or N_A as a third state.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

public @interface LenderCreditApplicability {

    int APPLICABLE = 0;
    int NOT_APPLICABLE = 1;
    int N_A = 2;
}
