/*
 * Holds the three views of the order history screen, a TabLayout, a ComposeView and a ViewPager2,
 * and provides static bind and inflate entry points for the fragment_order_history layout. Each
 * overload without a component passes null, and every path ends in either the base bind or
 * inflateInternal with that layout id, with the result cast to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ComposeView tooltipView;
    public final ViewPager2 viewPager;

    /**
     * Stores each view as the subclass passes it; the three types differ, so a misplaced argument
     * fails to compile.
     */
    protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ComposeView tooltipView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tooltipView = tooltipView;
        this.viewPager = viewPager;
    }

    public static FragmentOrderHistoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentOrderHistoryBinding bind(View view, Object component) {
        // The cast holds only if this layout id maps to a binding of this type.
        return (FragmentOrderHistoryBinding) bind(component, view, LayoutResources.fragment_order_history);
    }

    public static FragmentOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentOrderHistoryBinding) inflateInternal(inflater, LayoutResources.fragment_order_history, root, attachToRoot, component);
    }

    public static FragmentOrderHistoryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentOrderHistoryBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and no attach, the inflated tree is returned detached from any parent.
        return (FragmentOrderHistoryBinding) inflateInternal(inflater, LayoutResources.fragment_order_history, null, false, component);
    }
}
