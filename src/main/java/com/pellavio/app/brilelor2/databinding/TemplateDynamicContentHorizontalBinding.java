/*
 * Wraps template_dynamic_content_horizontal and exposes title and description TextViews plus a
 * RecyclerView named horizontalList as public final fields. There are no layout variables, so
 * callers fill these views directly. The inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component forward with null.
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

public abstract class TemplateDynamicContentHorizontalBinding extends ViewDataBinding {
  public final TextView descriptionText;

  /**
   * Nothing in this binding configures the list; adapter and layout manager come from the caller.
   */
  public final RecyclerView horizontalList;

  public final TextView titleText;

  protected TemplateDynamicContentHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, RecyclerView horizontalList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.horizontalList = horizontalList;
    this.titleText = titleText;
  }

  public static TemplateDynamicContentHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplateDynamicContentHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot go straight to the inflater. With attachToRoot true, the inflated view
    // is added to root.
    return ViewDataBinding.<TemplateDynamicContentHorizontalBinding>inflateInternal(inflater, LayoutResources.template_dynamic_content_horizontal, root, attachToRoot, component);
  }

  public static TemplateDynamicContentHorizontalBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TemplateDynamicContentHorizontalBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the layout params of the root view are not resolved against a parent
    // at inflation time.
    return ViewDataBinding.<TemplateDynamicContentHorizontalBinding>inflateInternal(inflater, LayoutResources.template_dynamic_content_horizontal, null, false, component);
  }

  public static TemplateDynamicContentHorizontalBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TemplateDynamicContentHorizontalBinding bind(View view,
      Object component) {
    return (TemplateDynamicContentHorizontalBinding)ViewDataBinding.bind(component, view, LayoutResources.template_dynamic_content_horizontal);
  }
}
