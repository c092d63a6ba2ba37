/*
 * Gives typed access to a layout holding a RecyclerView, an empty-list message, and a ProgressBar
 * under a RelativeLayout root that is exposed as parent. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout_recyclerview_scrollbar resource, and the bind
 * overloads cast the result of ViewDataBinding.bind keyed on it. Unlike the product-list layout,
 * this one has no include, so all of its fields are plain views.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutRecyclerviewScrollbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataMsg;

  /**
   * This is the layout's root view, slot 0, exposed publicly. Unlike the other bindings here, this
   * one does not keep its root as a private field.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only assigns the fields; the subclass does the lookup and the casts.
   */
  protected LayoutRecyclerviewScrollbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noDataMsg, RelativeLayout parent, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataMsg = noDataMsg;
    this.parent = parent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Passes a null component to the four-argument form. With attachToRoot false, the view is not
   * added to root.
   */
  @NonNull
  public static LayoutRecyclerviewScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object referenceComponent) {
    return ViewDataBinding.<LayoutRecyclerviewScrollbarBinding>inflateInternal(inflater, LayoutResources.layout_recyclerview_scrollbar, root, attachToRoot, referenceComponent);
  }

  @NonNull
  public static LayoutRecyclerviewScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object referenceComponent) {
    return ViewDataBinding.<LayoutRecyclerviewScrollbarBinding>inflateInternal(inflater, LayoutResources.layout_recyclerview_scrollbar, null, false, referenceComponent);
  }

  public static LayoutRecyclerviewScrollbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Binds a view that is already inflated from this layout; the cast relies on the lookup being
   * keyed on this layout's resource.
   */
  public static LayoutRecyclerviewScrollbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRecyclerviewScrollbarBinding)bind(component, view, LayoutResources.layout_recyclerview_scrollbar);
  }
}
