/*
 * Two-value enum, VISIBLE or GONE, exposing its constants as a Kotlin EnumEntries list built once
 * from values().
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum Visibility {
    VISIBLE,
    GONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
