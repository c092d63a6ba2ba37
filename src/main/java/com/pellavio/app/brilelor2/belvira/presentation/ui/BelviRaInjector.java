package com.pellavio.app.brilelor2.belvira.presentation.ui;

/**
 * Called once per BelviRaActivity by BelviRaInjectActivity, guarded by its injected
 * flag.
 */
public interface BelviRaInjector {
  void injectBelviRa(BelviRaActivity belviRaActivity);
}
