package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components;

/**
 * Declaration order fixes the ordinals and the order returned by getEntries.
 */
public enum BottomSheetType {
    ViewSample,
    ConfirmDetails;

    private static final /* synthetic */ sn.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static sn.a_2 getEntries() {
        return $ENTRIES;
    }
}
