/*
 * Wraps template_dynamic_content_image_horizontal and exposes an ImageView and a title TextView as
 * public final fields. The layout has no variables, so callers fill both views directly. The
 * inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both with the template_dynamic_content_image_horizontal resource.
 * Overloads without a component pass null.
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

public abstract class TemplateDynamicContentImageHorizontalBinding extends ViewDataBinding {
  /**
   * This binding loads nothing into the image; the caller sets its drawable or bitmap.
   */
  public final ImageView image;

  public final TextView titleText;

  protected TemplateDynamicContentImageHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
  }

  public static TemplateDynamicContentImageHorizontalBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplateDynamicContentImageHorizontalBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<TemplateDynamicContentImageHorizontalBinding>inflateInternal(inflater, LayoutResources.template_dynamic_content_image_horizontal, root, attachToRoot, component);
  }

  public static TemplateDynamicContentImageHorizontalBinding inflate(
      LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TemplateDynamicContentImageHorizontalBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TemplateDynamicContentImageHorizontalBinding>inflateInternal(inflater, LayoutResources.template_dynamic_content_image_horizontal, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  public static TemplateDynamicContentImageHorizontalBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TemplateDynamicContentImageHorizontalBinding bind(View view,
      Object component) {
    return (TemplateDynamicContentImageHorizontalBinding)ViewDataBinding.bind(component, view, LayoutResources.template_dynamic_content_image_horizontal);
  }
}
