/*
 * Exposes the fragment_pan_number layout through typed fields. Three of the fields are bindings of
 * included layouts: two LayoutDocUploadBinding and one LayoutOnboardingBottomBinding. The others
 * are a ScrollView container and a GreenProgressBar from the app's compound views. The static
 * inflate and bind factories resolve the layout through ViewDataBinding library calls, using
 * DataBindingUtil's default component when none is given, and the constructor stores the
 * references unchanged.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;
import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentPanNumberBinding extends ViewDataBinding {
  /**
   * frontDocLayout and backDocLayout share one binding type, so only the field each is assigned to
   * distinguishes the two included copies.
   */
  public final LayoutDocUploadBinding backDocLayout;

  public final ScrollView container;

  public final LayoutDocUploadBinding frontDocLayout;

  public final LayoutOnboardingBottomBinding nextLayout;

  public final GreenProgressBar progressBar;

  /**
   * Stores every reference as given. _localFieldCount comes from the subclass and sets how many
   * observed slots it handles.
   */
  protected FragmentPanNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDocUploadBinding backDocLayout, ScrollView container,
      LayoutDocUploadBinding frontDocLayout,
      LayoutOnboardingBottomBinding nextLayout,
      GreenProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDocLayout = backDocLayout;
    this.container = container;
    this.frontDocLayout = frontDocLayout;
    this.nextLayout = nextLayout;
    this.progressBar = progressBar;
  }

  public static FragmentPanNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPanNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentPanNumberBinding>inflateInternal(inflater, LayoutResources.fragment_pan_number, root, attachToRoot, component);
  }

  public static FragmentPanNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPanNumberBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentPanNumberBinding>inflateInternal(inflater, LayoutResources.fragment_pan_number, null, false, component);
  }

  public static FragmentPanNumberBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPanNumberBinding bind(View view, Object component) {
    // Casts the library's binding for a view of this layout to this type.
    return (FragmentPanNumberBinding)bind(component, view, LayoutResources.fragment_pan_number);
  }
}
