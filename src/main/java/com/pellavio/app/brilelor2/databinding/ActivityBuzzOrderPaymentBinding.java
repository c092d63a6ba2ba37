/*
 * Gives typed access to the toolbar, fragment container and progress bar of
 * activity_buzz_order_payment, and the static ways to inflate that layout or bind a view already
 * inflated from it. Each non-deprecated overload forwards to a deprecated one with a null
 * component. That overload hands the layout id to ViewDataBinding and casts the binding it
 * returns.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the activity_buzz_order_payment layout: a toolbar, the container the payment fragment
 * goes into and a loader.
 */
public abstract class ActivityBuzzOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The three views come from the subclass, which looks them up by id; they are final, so they
   * stay the same for the binding's life.
   */
  protected ActivityBuzzOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragContainer, ProgressBar progressBar, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityBuzzOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the layout is added to root at once; with false, root only shapes the
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBuzzOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityBuzzOrderPaymentBinding) inflateInternal(inflater, LayoutResources.activity_buzz_order_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuzzOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses no parent, so the inflated view is not attached and the caller must add it to a
    // container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBuzzOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBuzzOrderPaymentBinding) inflateInternal(inflater, LayoutResources.activity_buzz_order_payment, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_buzz_order_payment, or the cast
   * below gets a binding of another type.
   */
  public static ActivityBuzzOrderPaymentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBuzzOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuzzOrderPaymentBinding) bind(component, view, LayoutResources.activity_buzz_order_payment);
  }
}
