/*
 * Holds a single private static long constant set to -1L and no other members.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel;

public final class AddProductDetailsViewModelKt {
    private static final long NON_EXISTING_BRAND_ID = -1L;
}
