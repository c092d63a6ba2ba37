/*
 * String status codes along a transaction credit's lifecycle, from yet to be disbursed through
 * disbursed, overdue and partly or fully paid, plus rejected and cancelled.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

public @interface TransactionCreditStatus {
    String DISBURSED = "DISBURSED";
    String OVERDUE = "OVERDUE";
    String OVERDUE_AND_PARTIALLY_PAID = "OVERDUE_AND_PARTIALLY_PAID";
    String PAID = "PAID";
    String PARTIALLY_PAID = "PARTIALLY_PAID";
    String REJECTED = "REJECTED";
    String YET_TO_BE_DISBURSED = "YET_TO_BE_DISBURSED";
    String CANCELLED = "CANCELLED";
}
