/*
 * Static setters that put a CropInsuranceDetailFragment's presenter and provider into its fields,
 * one dependency per method, for the injector to call.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments;

import com.pellavio.app.brilelor2.features.insurance.view.presenters.CropInsuranceDetailPresenter;

import viewholder.ViewHolderFactoryRegistry;

/** Injects dependencies into {@link CropInsuranceDetailFragment} */
public abstract class CropInsuranceDetailFragment_MembersInjector {
    /**
     * Writes the field directly, replacing any earlier value; the field must be reachable from
     * this package.
     */
    public static void injectPresenter(CropInsuranceDetailFragment cropInsuranceDetailFragment, CropInsuranceDetailPresenter cropInsuranceDetailPresenter) {
        cropInsuranceDetailFragment.presenter = cropInsuranceDetailPresenter;
    }

    public static void injectProvider(CropInsuranceDetailFragment cropInsuranceDetailFragment, ViewHolderFactoryRegistry viewHolderFactoryRegistry) {
        cropInsuranceDetailFragment.provider = viewHolderFactoryRegistry;
    }
}
