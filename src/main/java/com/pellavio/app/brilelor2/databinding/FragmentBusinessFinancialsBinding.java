/*
 * Gives typed access to the views of the business financials layout: an image, three label and
 * input pairs, a green progress bar and a nested binding for an included bottom layout. Static
 * entry points either attach to a view that is already inflated or inflate the layout. All of them
 * end in one of two library calls, ViewDataBinding.bind or inflateInternal, keyed by the same
 * layout resource. The view fields are final and set once in the constructor, which a subclass
 * calls after it has located the views.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

/**
 * Abstract, so instances come back from the library's bind and inflate calls rather than being
 * built directly.
 */
public abstract class FragmentBusinessFinancialsBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  /**
   * This is a nested binding, not a plain view. It gives access to the included bottom layout's
   * own fields and pending-binding state.
   */
  public final LayoutOnboardingBottomBinding nextLayout;

  public final GreenProgressBar onBoardingProgress;

  public final EditText value1;

  public final EditText value2;

  public final EditText value3;

  /**
   * Takes views the caller has already found and cast; the local field count tells the base class
   * how many observed slots to reserve.
   */
  protected FragmentBusinessFinancialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView label1, TextView label2, TextView label3,
      LayoutOnboardingBottomBinding nextLayout, GreenProgressBar onBoardingProgress,
      EditText value1, EditText value2, EditText value3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.nextLayout = nextLayout;
    this.onBoardingProgress = onBoardingProgress;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  /**
   * Binds with a null component. The view is expected to come from the financials layout, because
   * bindView casts the result to this type.
   */
  public static FragmentBusinessFinancialsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return FragmentBusinessFinancialsBinding.bindView(view, null);
  }

  public static FragmentBusinessFinancialsBinding bindView(View view,
      Object component) {
    return (FragmentBusinessFinancialsBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_business_financials);
  }

  /**
   * Passes a null component to the two-argument overload, which inflates with no parent and does
   * not attach.
   */
  public static FragmentBusinessFinancialsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The parent can still supply layout parameters when attachToParent is false; the component
   * passed on is null.
   */
  public static FragmentBusinessFinancialsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentBusinessFinancialsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_business_financials, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentBusinessFinancialsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_business_financials, null, false, component);
  }
}
