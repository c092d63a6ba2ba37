/*
 * Typed binding for the recycler-view layout, exposing its text, progress bar and list views as
 * fields set once at construction. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * object comes back from the module's mapper as a plain ViewDataBinding, which is why each result
 * is cast to this abstract type.
 */
package com.brivera.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

public abstract class BaseLayoutRecyclerviewBinding extends ViewDataBinding {
  public final TextView noRecordText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the only subclass shown
   * passes 0.
   */
  protected BaseLayoutRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noRecordText, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRecordText = noRecordText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static BaseLayoutRecyclerviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BaseLayoutRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.base_layout_recyclerview, root, attachToRoot, component);
  }

  public static BaseLayoutRecyclerviewBinding inflate(LayoutInflater inflater) {
    // The default component is fetched but its value is discarded; null is passed on as the
    // component instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static BaseLayoutRecyclerviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (BaseLayoutRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.base_layout_recyclerview, null, false, component);
  }

  public static BaseLayoutRecyclerviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component into the deprecated overload, so both paths share the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static BaseLayoutRecyclerviewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bindInternal(view, null);
  }

  /**
   * Binding goes through the module mapper, so a view whose tag is missing or does not match this
   * layout makes getDataBinder throw.
   */
  public static BaseLayoutRecyclerviewBinding bindInternal(View view,
      Object component) {
    return (BaseLayoutRecyclerviewBinding) ViewDataBinding.bind(component, view, LayoutIds.base_layout_recyclerview);
  }
}
