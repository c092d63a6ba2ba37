/*
 * Abstract data-binding base for the content-divider layout, exposing its single view as the
 * divider field. The static inflate and bind factories all route to ViewDataBinding with
 * LayoutResources.content_divider. The library returns the concrete subclass, so the cast to this
 * type holds. The overloads without a component pass null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ContentDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  protected ContentDividerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ContentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentDividerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.content_divider, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root receives no parent-generated layout parameters.
   */
  @NonNull
  public static ContentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentDividerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.content_divider, null, false, component);
  }

  /**
   * Binds a view already inflated from the content_divider layout instead of inflating a new one.
   */
  public static ContentDividerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ContentDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentDividerBinding)androidx.databinding.ViewDataBinding.bind(component, view, LayoutResources.content_divider);
  }
}
