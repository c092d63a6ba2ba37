/*
 * Wraps the template_dynamic_content_grid layout and exposes a title TextView, a description
 * TextView and a RecyclerView grid as public final fields. The layout declares no variables, so
 * callers set text, adapter and layout manager directly through these fields. Each inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * template_dynamic_content_grid resource. The shorter overloads pass a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateDynamicContentGridBinding extends ViewDataBinding {
  public final TextView descriptionText;

  /**
   * This binding sets neither an adapter nor a layout manager on the grid, so the caller has to
   * supply both.
   */
  public final RecyclerView gridViewList;

  public final TextView titleText;

  protected TemplateDynamicContentGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, RecyclerView gridViewList, TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.gridViewList = gridViewList;
    this.titleText = titleText;
  }

  public static TemplateDynamicContentGridBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplateDynamicContentGridBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TemplateDynamicContentGridBinding>inflateInternal(inflater, LayoutResources.template_dynamic_content_grid, root, attachToRoot, component);
  }

  public static TemplateDynamicContentGridBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TemplateDynamicContentGridBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TemplateDynamicContentGridBinding>inflateInternal(inflater, LayoutResources.template_dynamic_content_grid, null, false, component);
  }

  /**
   * Attaches a binding to an existing view inflated from template_dynamic_content_grid instead of
   * inflating a new one.
   */
  public static TemplateDynamicContentGridBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TemplateDynamicContentGridBinding bind(View view,
      Object component) {
    return (TemplateDynamicContentGridBinding)ViewDataBinding.bind(component, view, LayoutResources.template_dynamic_content_grid);
  }
}
