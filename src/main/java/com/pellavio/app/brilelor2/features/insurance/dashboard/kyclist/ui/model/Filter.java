/*
 * Empty marker interface; unlike the report Filter, it does not require Parcelable.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model;

public interface Filter {
}
