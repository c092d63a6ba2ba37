/*
 * Component contract that HiltMenuFragment casts its component to before injecting a MenuFragment.
 */
package com.pellavio.app.brilelor2.fragments;

public interface MenuFragmentEntryPoint {
    void injectMenuFragment(MenuFragment fragment);
}
