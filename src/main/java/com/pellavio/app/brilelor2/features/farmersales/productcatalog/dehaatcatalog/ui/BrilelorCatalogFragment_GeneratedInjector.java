package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui;

/**
 * Hilt_BrilelorCatalogFragment.inject casts the component to this, then fills the fragment's
 * injected fields.
 */
public interface BrilelorCatalogFragment_GeneratedInjector {
  void inject(BrilelorCatalogFragment brilelorCatalogFragment);
}
