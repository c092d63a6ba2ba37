/*
 * Holds typed references to the four views of the thank-you layout: description text, home button,
 * status image and title. Static factories either inflate that layout or bind a root view that was
 * already inflated from it. Every factory passes LayoutResources.fragment_thank_you to
 * ViewDataBinding and casts the result to this type. The overloads without a component pass null
 * for it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentThankYouBinding extends ViewDataBinding {

    /**
     * These fields are final, set once by the constructor and fixed for the binding's lifetime.
     */
    public final TextView description;
    public final Button home;
    public final ImageView statusPic;
    public final TextView title;

    /**
     * _localFieldCount is forwarded as the number of observable slots. The views arrive already
     * located by the subclass.
     */
    protected FragmentThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, Button home, ImageView statusPic, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.home = home;
        this.statusPic = statusPic;
        this.title = title;
    }

    /**
     * The view must be the root of the thank-you layout, because the layout id given here is
     * fixed.
     */
    public static FragmentThankYouBinding bindView(@NonNull View view, @Nullable Object component) {
        return (FragmentThankYouBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_thank_you);
    }

    @NonNull
    public static FragmentThankYouBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    @NonNull
    public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentThankYouBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_thank_you, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentThankYouBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_thank_you, null, false, component);
    }
}
