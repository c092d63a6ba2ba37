/*
 * Base binding for the dynamic content layout. It exposes five views: a nested scroll view, a
 * title, a RecyclerView for the content list, the completeRegistration container and a progress
 * bar. Static factories inflate the layout or bind an existing view, with the short overloads
 * passing a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentDynamicContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout completeRegistration;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView title;

  protected FragmentDynamicContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout completeRegistration, RecyclerView contentList, ProgressBar progressBar,
      NestedScrollView scrollview, TextView title) {
    // The views are stored as passed; the subclass supplies them from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.completeRegistration = completeRegistration;
    this.contentList = contentList;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.title = title;
  }

  @NonNull
  public static FragmentDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dynamic_content under root, attaching only when attachToRoot is true.
    return (FragmentDynamicContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_dynamic_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (FragmentDynamicContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_dynamic_content, null, false, component);
  }

  public static FragmentDynamicContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentDynamicContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_dynamic_content.
    return (FragmentDynamicContentBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_dynamic_content);
  }
}
