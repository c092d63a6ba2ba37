/*
 * Exposes the toolbar, the progress bar, the fragment container and the nested binding for the
 * feed_fail_layout include of the navigation layout, and creates bindings for that layout. Every
 * factory hands LayoutResources.navigation to the library and casts the result to this type. The
 * subclass the library builds fills the fields.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class NavigationBinding extends ViewDataBinding {
    @NonNull
    public final FeedFailLayoutBinding feedFailLayout;
    @NonNull
    public final FrameLayout fragContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolBar;

    /**
     * Each reference is set once; the subclass passes them in from its mapped slots.
     */
    protected NavigationBinding(Object component, View view, int localFieldCount, FeedFailLayoutBinding feedFailLayout,
            FrameLayout fragContainer, ProgressBar progressBar, Toolbar toolBar) {
        super(component, view, localFieldCount);
        this.feedFailLayout = feedFailLayout;
        this.fragContainer = fragContainer;
        this.progressBar = progressBar;
        this.toolBar = toolBar;
    }

    public static NavigationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static NavigationBinding bindWithComponent(@NonNull View view, Object component) {
        // The layout id here decides which binding the library builds, so the cast relies on it
        // matching this class.
        return (NavigationBinding)bind(component, view, LayoutResources.navigation);
    }

    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (NavigationBinding)inflateInternal(inflater, LayoutResources.navigation, root, attachToRoot, component);
    }

    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent the new root is not attached; the caller places it.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (NavigationBinding)inflateInternal(inflater, LayoutResources.navigation, null, false, component);
    }
}
