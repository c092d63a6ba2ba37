/*
 * Gives typed access to the product image, product name, pack name and quantity views of the
 * product layout. No bindable variable is declared, so callers fill these public views themselves.
 * bind wraps an existing view tree and inflate creates one, both through the data binding library
 * with the same layout id.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateViewProductBinding extends ViewDataBinding {
    public final TextView packNameText;
    public final ImageView productImage;
    public final TextView productName;
    public final TextView quantityText;

    /**
     * The constructor takes pack name, image, name and quantity in that order, and subclasses must
     * pass views in that order.
     */
    protected TemplateViewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView packNameText, ImageView productImage, TextView productName, TextView quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packNameText = packNameText;
        this.productImage = productImage;
        this.productName = productName;
        this.quantityText = quantityText;
    }

    public static TemplateViewProductBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static TemplateViewProductBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The cast relies on view being the root of a tree inflated from the product layout.
     */
    public static TemplateViewProductBinding bind(View view, Object component) {
        return (TemplateViewProductBinding) ViewDataBinding.bind(component, view, LayoutResources.template_view_product);
    }

    /**
     * attachToRoot true adds the tree to root. False uses root only for layout parameters.
     */
    public static TemplateViewProductBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateViewProductBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (TemplateViewProductBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_view_product, root, attachToRoot, component);
    }

    @Deprecated
    public static TemplateViewProductBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateViewProductBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_view_product, null, false, component);
    }
}
