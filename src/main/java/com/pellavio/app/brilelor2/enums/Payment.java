/*
 * Three payment outcomes whose ordinals follow declaration order, from SUCCESS 0 to PENDING 2.
 * getEntries exposes them as one list built once.
 */
package com.pellavio.app.brilelor2.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Payment {
    SUCCESS, ERROR, PENDING;

    private static final EnumEntries<Payment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Payment> getEntries() {
        return $ENTRIES;
    }
}
