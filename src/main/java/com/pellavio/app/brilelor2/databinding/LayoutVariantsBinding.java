/*
 * Gives typed access to a layout with a sheet handle, a dismiss ImageView, two TextViews and a
 * RecyclerView under a RelativeLayout root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout_variants resource, and every bind overload casts
 * the result of ViewDataBinding.bind keyed on it. All fields are plain views with no nested
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutVariantsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView product;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is typed as a plain View, so nothing more specific can be called on it without a cast.
   */
  @NonNull
  public final View sheetHandle;

  @NonNull
  public final TextView tvSelectPackSize;

  /**
   * Only stores the references; the subclass finds each view and casts it before passing it in.
   */
  protected LayoutVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dismissButton, TextView product, RecyclerView recyclerView, View sheetHandle,
      TextView tvSelectPackSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.product = product;
    this.recyclerView = recyclerView;
    this.sheetHandle = sheetHandle;
    this.tvSelectPackSize = tvSelectPackSize;
  }

  /**
   * Passes a null component to the four-argument form. With attachToRoot false, the view stays
   * detached from root.
   */
  @NonNull
  public static LayoutVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object referenceComponent) {
    return ViewDataBinding.<LayoutVariantsBinding>inflateInternal(inflater, LayoutResources.layout_variants, root, attachToRoot, referenceComponent);
  }

  @NonNull
  public static LayoutVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object referenceComponent) {
    return ViewDataBinding.<LayoutVariantsBinding>inflateInternal(inflater, LayoutResources.layout_variants, null, false, referenceComponent);
  }

  public static LayoutVariantsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps a view already inflated from this layout; the cast holds because the lookup uses this
   * layout's resource.
   */
  public static LayoutVariantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutVariantsBinding)bind(component, view, LayoutResources.layout_variants);
  }
}
