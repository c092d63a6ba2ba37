/*
 * Declares the single injection call that HelpSupportBaseFragment.injectFragment() makes on the
 * fragment's component.
 */
package com.pellavio.app.brilelor2.features.help.presentation.ui;

public interface HelpSupportFragmentInjector {
    void inject(HelpSupportFragment fragment);
}
