/*
 * Payment modes for products, each paired with the lowercase string returned by getMode.
 */
package com.pellavio.app.brilelor2.features.prepaid.domain.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductPaymentMode {
    PREPAID("prepaid"),
    CREDIT("credit");

    private final String mode;
    private static final EnumEntries $ENTRIES;

    public final String getMode() {
        return this.mode;
    }

    private ProductPaymentMode(String mode) {
        this.mode = mode;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once from values(), so getEntries returns the same Kotlin EnumEntries list in
        // declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
