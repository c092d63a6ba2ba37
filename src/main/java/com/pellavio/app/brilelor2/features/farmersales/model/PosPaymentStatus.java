/*
 * Three outcomes of a POS payment; getEntries returns a Kotlin EnumEntries list built once from
 * values() and shared by every caller.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PosPaymentStatus {
    SUCCESS,
    FAILURE,
    PENDING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
