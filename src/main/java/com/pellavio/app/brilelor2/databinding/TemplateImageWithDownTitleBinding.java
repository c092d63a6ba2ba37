/*
 * Wraps the template_image_with_down_title layout, exposing its ImageView and title TextView, and
 * offers static factories to inflate that layout or attach to an existing view. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * template_image_with_down_title resource. The result is cast to this abstract type. No variables
 * are declared, so callers set the image and title text on the public fields themselves.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateImageWithDownTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;

    protected TemplateImageWithDownTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView image, TextView titleText) {
        // Both view references are final, set once from the array built by the subclass
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
    }

    @NonNull
    public static TemplateImageWithDownTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not used; null is passed as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TemplateImageWithDownTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if template_image_with_down_title maps to a subclass of this type.
        return (TemplateImageWithDownTitleBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_image_with_down_title, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateImageWithDownTitleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateImageWithDownTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TemplateImageWithDownTitleBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_image_with_down_title, null, false, component);
    }

    public static TemplateImageWithDownTitleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Reuses a view already inflated from template_image_with_down_title; a view from another
     * layout makes the cast fail.
     */
    public static TemplateImageWithDownTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TemplateImageWithDownTitleBinding)ViewDataBinding.bind(component, view, LayoutResources.template_image_with_down_title);
    }
}
