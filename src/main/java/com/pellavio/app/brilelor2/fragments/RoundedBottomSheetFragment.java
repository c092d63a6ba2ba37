/*
 * A bottom sheet dialog fragment that applies a rounded dialog theme to itself.
 */
package com.pellavio.app.brilelor2.fragments;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pellavio.app.brilelor2.StyleResources;

public class RoundedBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme);
    }
}
