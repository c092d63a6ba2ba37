package com.pellavio.app.brilelor2;

/**
 * Holds Android style resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class StyleResources {
    public static int DialogSlideAnim                = R.style.DialogSlideAnim;
    public static int RoundedBottomSheetDialogTheme  = R.style.RoundedBottomSheetDialogTheme;
}
