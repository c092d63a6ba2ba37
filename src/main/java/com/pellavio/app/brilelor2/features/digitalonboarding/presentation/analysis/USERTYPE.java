/*
 * Enumerates two user kinds, each holding a display string returned by getType, and exposes every
 * constant through a list built once.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis;

public enum USERTYPE {
    ONBOARDING("Onboarding"),
    EXISTING("Existing");

    /**
     * Built once when the class loads, so each call to getEntries returns this same instance.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String type;

    USERTYPE(String type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
