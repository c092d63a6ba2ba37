/*
 * Holds the tab strip and view pager of the scrolling-banners template as public final fields. It
 * offers static bind and inflate entry points that all lead to ViewDataBinding with the
 * template_scrolling_banners layout id. The layout declares no bindable variable, so once a
 * binding exists, callers work directly with homeTab and homeViewPager.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateScrollingBannersBinding extends ViewDataBinding {

    public final TabLayout homeTab;
    public final ViewPager homeViewPager;

    protected TemplateScrollingBannersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout homeTab
            , ViewPager homeViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTab = homeTab;
        this.homeViewPager = homeViewPager;
    }

    /**
     * Binds an existing view; the layout id selects the binding built for it.
     */
    public static TemplateScrollingBannersBinding bindWithComponent(@NonNull View view, @Nullable Object deBindingComponent) {
        return (TemplateScrollingBannersBinding) ViewDataBinding.bind(deBindingComponent, view, LayoutResources.template_scrolling_banners);
    }

    public static TemplateScrollingBannersBinding bind(@NonNull View view) {
        // The default component returned here is not kept; binding proceeds with a null component.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static TemplateScrollingBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Hands a null component to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateScrollingBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deBindingComponent) {
        // The three-argument inflate ends here, with the caller's parent and attach choice passed
        // straight through.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_scrolling_banners, root, attachToRoot, deBindingComponent);
    }

    public static TemplateScrollingBannersBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Routes through the two-argument overload with a null component, so the view is inflated
        // without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateScrollingBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object deBindingComponent) {
        // attachToRoot is false, so the returned root is not added to any view group.
        return (TemplateScrollingBannersBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_scrolling_banners, null, false, deBindingComponent);
    }

}
