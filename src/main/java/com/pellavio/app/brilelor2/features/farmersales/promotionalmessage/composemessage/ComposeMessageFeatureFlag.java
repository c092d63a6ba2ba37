/*
 * Hard-coded flag: isComposeMessageFeatureEnabled always returns true, so callers see it on.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage;

public abstract class ComposeMessageFeatureFlag {

    public static boolean isComposeMessageFeatureEnabled() {
        return true;
    }
}
