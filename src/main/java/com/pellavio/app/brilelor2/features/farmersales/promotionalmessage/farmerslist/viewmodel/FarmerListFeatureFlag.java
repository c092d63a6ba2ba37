/*
 * Hard-coded flag: isFarmerListEnabled always returns true for every caller.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.viewmodel;

public abstract class FarmerListFeatureFlag {

    public static boolean isFarmerListEnabled() {
        return true;
    }
}
