/*
 * Gives typed access to the business type layout: a radio group of types, a label, a progress bar
 * and a nested binding for the included bottom layout. Static bind and inflate overloads pass the
 * fragment_business_type resource to library calls, and they either attach to existing views or
 * inflate new ones. The four fields are final and set once by a constructor that a subclass calls
 * with views it has already found.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

/**
 * Abstract, so instances are returned by bind or inflate.
 */
public abstract class FragmentBusinessTypeBinding extends ViewDataBinding {
  public final RadioGroup businessTypesGroup;

  public final TextView nameLabel;

  /**
   * A nested binding whose own fields describe the included bottom layout.
   */
  public final LayoutOnboardingBottomBinding nextLayout;

  public final GreenProgressBar typeProgressBar;

  /**
   * The local field count reserves the observed slots the subclass needs for the included binding.
   */
  protected FragmentBusinessTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup businessTypesGroup, TextView nameLabel, LayoutOnboardingBottomBinding nextLayout,
      GreenProgressBar typeProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTypesGroup = businessTypesGroup;
    this.nameLabel = nameLabel;
    this.nextLayout = nextLayout;
    this.typeProgressBar = typeProgressBar;
  }

  /**
   * Binds with a null component; bindView's cast expects a view inflated from the business type
   * layout.
   */
  public static FragmentBusinessTypeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return FragmentBusinessTypeBinding.bindView(view, null);
  }

  public static FragmentBusinessTypeBinding bindView(View view,
      Object component) {
    return (FragmentBusinessTypeBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_business_type);
  }

  /**
   * Delegates with a null component to the two-argument overload, which inflates with no parent
   * and does not attach.
   */
  public static FragmentBusinessTypeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentBusinessTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentBusinessTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_business_type, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentBusinessTypeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_business_type, null, false, component);
  }
}
