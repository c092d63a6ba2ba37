/*
 * Gives typed access to the category name and image of item_category, and static ways to create or
 * wrap it. The overloads without a component forward a null component. The others pass the
 * item_category id to inflateInternal or to the base bind, then cast the result. The two view
 * fields are fixed in the constructor.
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

/**
 * Wraps the item_category layout: one category tile with its image and name.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView productImage;

  /**
   * The argument order must match the subclass call: the category text first, then the image.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView category, ImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.productImage = productImage;
  }

  /**
   * attachToRoot takes effect only with a non-null root, which then receives the inflated layout.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemCategoryBinding) inflateInternal(inflater, LayoutResources.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCategoryBinding) inflateInternal(inflater, LayoutResources.item_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_category without inflating it again.
   */
  public static ItemCategoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding) bind(component, view, LayoutResources.item_category);
  }
}
