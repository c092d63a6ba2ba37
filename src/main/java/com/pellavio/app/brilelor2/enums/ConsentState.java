/*
 * Three consent states, each carrying a fixed int code: INITIATED is 0, COMPLETED is 1 and STOPPED
 * is 2. getEntries returns a list built once from values().
 */
package com.pellavio.app.brilelor2.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentState {

    INITIATED(0),
    COMPLETED(1),
    STOPPED(2);

    /**
     * Built once when the class loads, so every call to getEntries returns this same object.
     */
    private static final EnumEntries<ConsentState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int state;

    public static EnumEntries<ConsentState> getEntries() {
        return $ENTRIES;
    }

    public final int getState() {
        return state;
    }

    ConsentState(int state) {
        this.state = state;
    }
}
