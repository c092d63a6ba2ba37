package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui;

/**
 * injectOnce in AddProductDetailsHiltFragment casts the object from p() to this type.
 */
public interface AddProductDetailsFragmentComponent {

    /**
     * Injects the dependencies of {@link AddProductDetailsFragment}.
     */
    void inject(AddProductDetailsFragment fragment);
}
