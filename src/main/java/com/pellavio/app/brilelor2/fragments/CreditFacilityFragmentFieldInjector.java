/*
 * Assigns an ImageBinder straight into CreditFacilityFragment's package-visible imageBinder field,
 * overwriting any earlier value.
 */
package com.pellavio.app.brilelor2.fragments;

import imageloader.ImageBinder;

public abstract class CreditFacilityFragmentFieldInjector {
    public static void injectImageBinder(CreditFacilityFragment fragment, ImageBinder imageBinder) {
        fragment.imageBinder = imageBinder;
    }
}
