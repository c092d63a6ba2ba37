/*
 * Declares the typed holder for the template_clearance layout: six public view references fixed by
 * the constructor, a presenter slot, and static factories that either inflate the layout or bind
 * an already inflated view tree. The concrete subclass implements setPresenter, keeps the value in
 * mPresenter and pushes it into the views.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.home.presentation.viewpresenter.ClearanceProductItem;

public abstract class TemplateClearanceBinding extends ViewDataBinding {

    public final TextView discountTag;

    public final TextView invoicedPrice;

    public final TextView originalPrice;

    public final ImageView productImage;

    public final TextView productName;

    public final TextView variant;

    @NonNull
    public static TemplateClearanceBinding bindInternal(@NonNull View rootView, @Nullable Object bindingComponent) {
        return (TemplateClearanceBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutResources.template_clearance);
    }

    /**
     * Binds with a null component, so the default data binding component applies.
     */
    public static TemplateClearanceBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    @NonNull
    public static TemplateClearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TemplateClearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (TemplateClearanceBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_clearance, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateClearanceBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateClearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TemplateClearanceBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_clearance, null, false, component);
    }

    /**
     * Holds the presenter that the subclass reads on every rebind and on every tap; it is written
     * through setPresenter.
     */
    protected ClearanceProductItem mPresenter;

    /**
     * Only stores the view references; the subclass decides which inflated view goes into which
     * parameter.
     */
    protected TemplateClearanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView discountTag,
            TextView invoicedPrice, TextView originalPrice, ImageView productImage, TextView productName, TextView variant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountTag = discountTag;
        this.invoicedPrice = invoicedPrice;
        this.originalPrice = originalPrice;
        this.productImage = productImage;
        this.productName = productName;
        this.variant = variant;
    }

    public abstract void setPresenter(@Nullable ClearanceProductItem Presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public ClearanceProductItem getPresenter() {
        return mPresenter;
    }
}
