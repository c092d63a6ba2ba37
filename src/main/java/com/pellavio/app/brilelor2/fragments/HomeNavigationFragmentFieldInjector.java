/*
 * Writes a HomeController into HomeNavigationFragment's package-visible controller field, storing
 * the argument as given.
 */
package com.pellavio.app.brilelor2.fragments;

import com.pellavio.app.brilelor2.controllers.HomeController;

public abstract class HomeNavigationFragmentFieldInjector {

    public static void injectController(HomeNavigationFragment fragment, HomeController controller) {
        fragment.controller = controller;
    }
}
