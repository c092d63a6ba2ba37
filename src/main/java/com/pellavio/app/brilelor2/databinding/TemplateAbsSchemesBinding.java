/*
 * Exposes the single ComposeView of the template_abs_schemes layout, so callers can set Compose
 * content into it. inflate builds the layout from LayoutResources.template_abs_schemes, and bind
 * wraps an existing tree. Each route resolves through ViewDataBinding with that layout id and
 * returns this abstract type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateAbsSchemesBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the subclass holds the root container privately.
   */
  public final ComposeView composeView;

  protected TemplateAbsSchemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public static TemplateAbsSchemesBinding inflate(final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * root gives layout params to the inflated view, and attachToRoot set to true also adds the view
   * to root.
   */
  public static TemplateAbsSchemesBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplateAbsSchemesBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_abs_schemes, root, attachToRoot, component);
  }

  @Deprecated
  public static TemplateAbsSchemesBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_abs_schemes, null, false, component);
  }

  public static TemplateAbsSchemesBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The view passed in should be the root of a template_abs_schemes tree, since the result is cast
   * to this type.
   */
  public static TemplateAbsSchemesBinding bind(View view, Object component) {
    return (TemplateAbsSchemesBinding)ViewDataBinding.bind(component, view, LayoutResources.template_abs_schemes);
  }
}
