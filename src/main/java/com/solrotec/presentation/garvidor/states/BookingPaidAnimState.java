/*
 * Three ordered phases of the booking-paid animation; getEntries returns a list built once from
 * values() and cached.
 */
package com.solrotec.presentation.garvidor.states;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingPaidAnimState {
    START, MID, END;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
