/*
 * Abstract binding for the view_horizontal_scrollable_item layout. It exposes the included header
 * binding and a RecyclerView as final fields, set once by the subclass constructor. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id.
 * The short overloads pass a null binding component and route to the deprecated long forms.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ViewHorizontalScrollableItemBinding extends ViewDataBinding {
  public final ItemHeaderBinding headerItem;

  public final RecyclerView recyclerView;

  protected ViewHorizontalScrollableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemHeaderBinding headerItem, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItem = headerItem;
    this.recyclerView = recyclerView;
  }

  public static ViewHorizontalScrollableItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ViewHorizontalScrollableItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // inflateInternal gets no parent and attachToParent false, so the new root is returned
    // detached from any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewHorizontalScrollableItemBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return (ViewHorizontalScrollableItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.view_horizontal_scrollable_item, null, false, _bindingComponent);
  }

  public static ViewHorizontalScrollableItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; whether the root is added to parent depends only on
    // attachToParent.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ViewHorizontalScrollableItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    return (ViewHorizontalScrollableItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.view_horizontal_scrollable_item, parent, attachToParent, _bindingComponent);
  }

  public static ViewHorizontalScrollableItemBinding bind(View view,
      Object _bindingComponent) {
    // The cast assumes view is the root of a view_horizontal_scrollable_item layout.
    return (ViewHorizontalScrollableItemBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutResources.view_horizontal_scrollable_item);
  }
}
