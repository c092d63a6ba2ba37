/*
 * Wraps the template_foreclosure layout, exposing its viewDetail text view and a
 * FarmerDetailPresenter slot. Static inflate and bind overloads all pass the template_foreclosure
 * resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this
 * abstract type. Callers hand over the presenter through the abstract setPresenter, whose
 * implementation stores it in mPresenter, marks the binding dirty and requests a rebind.
 * getPresenter simply reads that field back.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter;

public abstract class TemplateForeclosureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView viewDetail;

    /**
     * Read at click time by TemplateForeclosureBindingImpl.onSourcedClick, so replacing it takes
     * effect on the next tap without any rebind of the listener.
     */
    protected FarmerDetailPresenter mPresenter;

    protected TemplateForeclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView viewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDetail = viewDetail;
    }

    @NonNull
    public static TemplateForeclosureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but unused; the next overload receives null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TemplateForeclosureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires template_foreclosure to map to a subclass of this type, otherwise
        // ClassCastException is thrown.
        return (TemplateForeclosureBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_foreclosure, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateForeclosureBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateForeclosureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TemplateForeclosureBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_foreclosure, null, false, component);
    }

    public static TemplateForeclosureBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Attaches to an already inflated template_foreclosure view; the same resource id must be used
     * or the cast fails.
     */
    public static TemplateForeclosureBinding bind(@NonNull View view, @Nullable Object component) {
        return (TemplateForeclosureBinding)ViewDataBinding.bind(component, view, LayoutResources.template_foreclosure);
    }

    /**
     * Sets the presenter.
     * @param presenter The presenter.
     */
    public abstract void setPresenter(@Nullable FarmerDetailPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerDetailPresenter getPresenter() {
        return mPresenter;
    }
}
