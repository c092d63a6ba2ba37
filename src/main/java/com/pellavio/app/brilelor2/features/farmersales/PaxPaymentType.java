/*
 * Lists five payment kinds in declaration order and also exposes them as a cached Kotlin
 * EnumEntries list.
 */
package com.pellavio.app.brilelor2.features.farmersales;

public enum PaxPaymentType {
    CASH,
    PAYTM,
    GOOGLE_PAY,
    PHONE_PE,
    CARD;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
