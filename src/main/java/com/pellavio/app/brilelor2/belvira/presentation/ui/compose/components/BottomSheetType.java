/*
 * Names two bottom-sheet kinds, ViewSample and ConfirmDetails; getEntries returns a Kotlin
 * EnumEntries list built once from values().
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components;

public enum BottomSheetType {
    ViewSample,
    ConfirmDetails;

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
