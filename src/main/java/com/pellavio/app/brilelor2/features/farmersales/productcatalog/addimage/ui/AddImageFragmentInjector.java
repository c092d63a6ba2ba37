package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui;

/**
 * injectFragment casts the fragment's component to this type, so the component must implement it.
 */
public interface AddImageFragmentInjector {
    void injectAddImageFragment(AddImageFragment addImageFragment);
}
