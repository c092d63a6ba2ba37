/*
 * Holds the views of the fragment_filter layout as public final fields: a RelativeLayout toolbar
 * with an ImageView and two TextViews, plus two RecyclerViews for keys and values. Static
 * factories return the concrete binding for that layout typed as this class. The bind variants
 * attach to a view that is already inflated, while the inflate variants build the views first.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentFilterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final RecyclerView keysRecyclerView;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final RecyclerView valuesRecyclerView;

  /**
   * Receives views already located by the subclass; _localFieldCount is how many observables that
   * subclass tracks.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView clearAll, RecyclerView keysRecyclerView, TextView textFilter,
      RelativeLayout toolBar, RecyclerView valuesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.clearAll = clearAll;
    this.keysRecyclerView = keysRecyclerView;
    this.textFilter = textFilter;
    this.toolBar = toolBar;
    this.valuesRecyclerView = valuesRecyclerView;
  }

  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_filter layout, since the result is cast to
    // this type.
    return (FragmentFilterBinding)bind(component, view, LayoutResources.fragment_filter);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With a non-null root and attachToRoot true the inflated layout is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_filter, null, false, component);
  }
}
