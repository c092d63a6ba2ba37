/*
 * Two reminder channels, WHATS_APP and MESSAGE; getEntries returns one EnumEntries list built when
 * the enum loads.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ReminderSubmissionType {

    WHATS_APP,
    MESSAGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
