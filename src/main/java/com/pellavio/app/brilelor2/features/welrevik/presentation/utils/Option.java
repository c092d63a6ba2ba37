/*
 * Two options; getEntries returns an EnumEntries list built once from values(), so it keeps
 * declaration order and is shared across calls.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Option {
    FULL_EMI_AMOUNT,
    CUSTOM_AMOUNT;

    private static final /* synthetic */ EnumEntries<Option> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Option> getEntries() {
        return $ENTRIES;
    }
}
