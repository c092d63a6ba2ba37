/*
 * isEnabled() always returns true, because it returns a local that is fixed to true.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.viewmodel;

public abstract class SelectPackSizeViewModelHelper {

    public static boolean isEnabled() {
        boolean useHiltViewModel = true;
        return useHiltViewModel;
    }

}
