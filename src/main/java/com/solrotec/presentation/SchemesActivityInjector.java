package com.solrotec.presentation;

public interface SchemesActivityInjector {

  /**
   * The component implements this to fill GarviDorActivity's injected fields.
   */
  void inject(GarviDorActivity garviDorActivity);
}
