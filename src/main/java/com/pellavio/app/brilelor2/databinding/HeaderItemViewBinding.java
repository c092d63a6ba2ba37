/*
 * Offers static factories that inflate header_item_view or wrap an already inflated copy of it in
 * a typed binding. The overloads without a component call the deprecated ones with null. Those
 * pass the layout id to inflateInternal, or to the base bind. The class has no view fields, so the
 * binding gives access only to its root.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the header_item_view layout that HeaderItemView inflates into itself. No view of it is
 * named by id.
 */
public abstract class HeaderItemViewBinding extends ViewDataBinding {
  protected HeaderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot follows LayoutInflater: when true and root is non-null, the inflated layout is
   * added to root. When false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static HeaderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HeaderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (HeaderItemViewBinding) inflateInternal(inflater, LayoutResources.header_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HeaderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HeaderItemViewBinding) inflateInternal(inflater, LayoutResources.header_item_view, null, false, component);
  }

  /**
   * view must be the root of a header_item_view that is already inflated. The cast on the result
   * relies on that layout id.
   */
  public static HeaderItemViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HeaderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderItemViewBinding) bind(component, view, LayoutResources.header_item_view);
  }
}
