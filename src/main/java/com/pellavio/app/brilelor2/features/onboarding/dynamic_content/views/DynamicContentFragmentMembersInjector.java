/*
 * Static helper that the injector can call to set a DynamicContentFragment's provider field to the
 * given ViewHolderFactoryRegistry.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views;

import viewholder.ViewHolderFactoryRegistry;

public abstract class DynamicContentFragmentMembersInjector {

    public static void setProvider(DynamicContentFragment instance,
                                   ViewHolderFactoryRegistry provider) {
        instance.provider = provider;
    }
}
