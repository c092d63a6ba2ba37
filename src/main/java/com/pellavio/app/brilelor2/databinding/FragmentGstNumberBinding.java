/*
 * Declares the parts of the fragment_gst_number layout: a ScrollView container, a GreenProgressBar
 * and three bindings of included layouts, two LayoutDocUploadBinding for front and back and one
 * LayoutOnboardingBottomBinding. Static inflate and bind factories return the concrete binding
 * typed as this class. Callers reach the included views through those child bindings rather than
 * directly.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;
import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentGstNumberBinding extends ViewDataBinding {

  @NonNull
  public final LayoutDocUploadBinding backDocLayout;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final LayoutDocUploadBinding frontDocLayout;

  @NonNull
  public final LayoutOnboardingBottomBinding nextLayout;

  @NonNull
  public final GreenProgressBar progressBar;

  /**
   * The included layouts come in as child bindings, not views, so their own fields and variables
   * stay on those objects.
   */
  protected FragmentGstNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDocUploadBinding backDocLayout, ScrollView container,
      LayoutDocUploadBinding frontDocLayout, LayoutOnboardingBottomBinding nextLayout,
      GreenProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDocLayout = backDocLayout;
    this.container = container;
    this.frontDocLayout = frontDocLayout;
    this.nextLayout = nextLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentGstNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGstNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // view is not added.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_gst_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGstNumberBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGstNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_gst_number, null, false, component);
  }

  public static FragmentGstNumberBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentGstNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_gst_number layout, since the result is
    // cast to this type.
    return (FragmentGstNumberBinding)bind(component, view, LayoutResources.fragment_gst_number);
  }
}
