/*
 * Holds the views of the list layout, including the binding of the go-to-cart include, and offers
 * static ways to bind an existing root or inflate LayoutResources.fragment_list. Every factory
 * path ends in ViewDataBinding.bind or inflateInternal and casts the result to this type. The
 * shorter overloads supply a null component and, where no container is given, inflate without a
 * parent.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentListBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view; FragmentListBindingImpl makes it
   * a contained binding.
   */
  @NonNull
  public final LayoutGoToCartBinding goToCartLayout;

  @NonNull
  public final TextView noDataMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views supplied by the subclass; _localFieldCount is the number of observable slots
   * the base class keeps.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGoToCartBinding goToCartLayout, TextView noDataMsg, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToCartLayout = goToCartLayout;
    this.noDataMsg = noDataMsg;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public static FragmentListBinding bindView(@NonNull View root, @Nullable Object component) {
    return (FragmentListBinding) ViewDataBinding.bind(component, root, LayoutResources.fragment_list);
  }

  
  public static FragmentListBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    return bindView(root, null);
  }

  @Nullable
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attach) {
    DataBindingUtil.getDefaultComponent();
    // The component is null here; with attach true the new tree is added to container.
    return inflate(inflater, container, attach, null);
  }

  @Nullable
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attach, @Nullable Object component) {
    return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_list, container, attach, component);
  }

  
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload, so the tree has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @Nullable
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_list, null, false, component);
  }
}
