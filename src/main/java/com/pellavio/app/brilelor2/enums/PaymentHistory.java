/*
 * Three payment-history states with ordinals COMPLETED 0, IN_PROGRESS 1 and CANCELLED 2.
 * getEntries returns a list built once from values().
 */
package com.pellavio.app.brilelor2.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentHistory {
    COMPLETED,
    IN_PROGRESS, CANCELLED;

    private static final EnumEntries<PaymentHistory> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentHistory> getEntries() {
        return $ENTRIES;
    }
}
