/*
 * Hard-coded toggle: isComposeMessageToggleOn always returns true for every caller.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage;

public abstract class ComposeMessageToggle {

    public static boolean isComposeMessageToggleOn() {
        return true;
    }
}
