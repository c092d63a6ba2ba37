/*
 * Base binding for the available_credit_limit_calculation layout, which holds a header TextView
 * and a footer TextView. Callers get an instance either by wrapping an inflated view with bind or
 * by inflating the layout with inflate. Each overload without a component passes null to the
 * overload that takes one. Only the overloads that take a component call ViewDataBinding, keyed by
 * LayoutResources.available_credit_limit_calculation.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class AvailableCreditLimitCalculationBinding extends ViewDataBinding {
    @NonNull
    public final TextView availableLimitFooter;

    @NonNull
    public final TextView availableLimitHeader;

    /**
     * The parameters come in alphabetical order, footer before header, so a subclass must pass its
     * views in that order, whatever their position in the layout.
     */
    protected AvailableCreditLimitCalculationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView availableLimitFooter,
            TextView availableLimitHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableLimitFooter = availableLimitFooter;
        this.availableLimitHeader = availableLimitHeader;
    }

    @SuppressWarnings ("deprecation")
    public static AvailableCreditLimitCalculationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, relying on this layout id mapping to this binding type.
        return (AvailableCreditLimitCalculationBinding) ViewDataBinding.bind(component, view, LayoutResources.available_credit_limit_calculation);
    }

    public static AvailableCreditLimitCalculationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @NonNull
    public static AvailableCreditLimitCalculationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings ("deprecation")
    public static AvailableCreditLimitCalculationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot values go straight to the inflater; with attachToRoot false,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.available_credit_limit_calculation, root, attachToRoot, component);
    }

    @NonNull
    public static AvailableCreditLimitCalculationBinding inflate(
            @NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, which inflates with no parent and does not attach
        // the view.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings ("deprecation")
    public static AvailableCreditLimitCalculationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the returned root view has no parent and is not attached.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.available_credit_limit_calculation, null, false, component);
    }
}
