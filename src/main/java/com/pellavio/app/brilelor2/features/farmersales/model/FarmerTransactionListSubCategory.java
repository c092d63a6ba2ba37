/*
 * Int codes 0 to 5 for transaction list subcategories, split across lender, DC and POS orders and
 * payments.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

public @interface FarmerTransactionListSubCategory {

    int LENDER_ORDERS = 0;
    int LENDER_PAYMENTS = 1;
    int DC_ORDERS = 2;
    int DC_PAYMENTS = 3;
    int POS_PAYMENTS = 4;
    int DC_ORDERS_AND_PAYMENTS = 5;
}
