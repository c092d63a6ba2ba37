/*
 * Marker type for report filters that requires Parcelable, so implementations can travel in a
 * Bundle.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model;

import android.os.Parcelable;

public interface Filter extends Parcelable {
}
