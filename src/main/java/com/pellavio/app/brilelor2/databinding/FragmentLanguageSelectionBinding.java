/*
 * Declares the view handles of the language selection screen and the static factories that inflate
 * or bind its fragment_language_selection layout. The overloads without a component argument pass
 * null to their deprecated counterparts. Those counterparts call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind and cast the result to this type. The constructor stores six views in
 * its parameter order, which the subclass must follow.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentLanguageSelectionBinding extends ViewDataBinding {

    /**
     * continueButton is typed only as View, so callers get no widget-specific methods from it
     * without a cast.
     */
    public final View continueButton;

    public final RecyclerView languageRecyclerView;

    /**
     * nextButton is a separate TextView, not an alias of continueButton.
     */
    public final TextView nextButton;

    public final ProgressBar progressBar;

    public final TextView title;

    public final TextView welcomeText;

    protected FragmentLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View continueButton
            , RecyclerView languageRecyclerView
            , TextView nextButton
            , ProgressBar progressBar
            , TextView title
            , TextView welcomeText
    ) {
        // A local field count of 0 from the subclass means no observables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.languageRecyclerView = languageRecyclerView;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.title = title;
        this.welcomeText = welcomeText;
    }

    @NonNull
    public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the inflated view
        // is returned unattached.
        return (FragmentLanguageSelectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_language_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The parent is null, so the result has no layout parameters from a container.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, which the two-argument overload relies on.
        return (FragmentLanguageSelectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_language_selection, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_language_selection.
     */
    public static FragmentLanguageSelectionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the framework builds over the existing view.
        return (FragmentLanguageSelectionBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_language_selection);
    }
}
