/*
 * Declares the typed holder for the template_clearance_widget_list layout: title, subtitle and
 * "see all" text views and a RecyclerView, plus a slot for the ClearanceWidgetViewPresenter that
 * drives them. Static factories inflate the layout or bind an existing view tree. The concrete
 * subclass implements setPresenter and turns the presenter into view state.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.home.presentation.viewpresenter.ClearanceWidgetViewPresenter;

public abstract class TemplateClearanceWidgetListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView seeAll;

    public final TextView subTitle;

    public final TextView title;

    @NonNull
    public static TemplateClearanceWidgetListBinding bindInternal(@NonNull View rootView, @Nullable Object bindingComponent) {
        return (TemplateClearanceWidgetListBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutResources.template_clearance_widget_list);
    }

    /**
     * Passes a null component, so the default data binding component is used.
     */
    public static TemplateClearanceWidgetListBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    @NonNull
    public static TemplateClearanceWidgetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TemplateClearanceWidgetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (TemplateClearanceWidgetListBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_clearance_widget_list, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateClearanceWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateClearanceWidgetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TemplateClearanceWidgetListBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_clearance_widget_list, null, false, component);
    }

    /**
     * Read by the subclass on each rebind and on each "see all" tap; it is set through
     * setPresenter.
     */
    protected ClearanceWidgetViewPresenter mPresenter;

    /**
     * Only stores the view references; the subclass maps the inflated views onto these parameters.
     */
    protected TemplateClearanceWidgetListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
            TextView seeAll, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.seeAll = seeAll;
        this.subTitle = subTitle;
        this.title = title;
    }

    public abstract void setPresenter(@Nullable ClearanceWidgetViewPresenter Presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public ClearanceWidgetViewPresenter getPresenter() {
        return mPresenter;
    }
}
