/*
 * Exposes eleven members of the address layout: a GreenProgressBar, three Spinners, four
 * TextViews, an EditText, an ImageView, and nextLayout, which is a nested binding for an included
 * layout rather than a view. Static bind and inflate factories resolve through
 * LayoutResources.fragment_address and cast the result to this type. Overloads without a component
 * forward null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public abstract class FragmentAddressBinding extends ViewDataBinding {

  public final GreenProgressBar addressProgressBar;

  public final Spinner block;

  public final TextView blockLabel;

  public final Spinner district;

  public final TextView districtLabel;

  public final ImageView image;

  /**
   * This is a binding, not a View: callers reach the included layout's views through its fields,
   * and FragmentAddressBindingImpl fills it from slot 1 of its binding array.
   */
  public final LayoutOnboardingBottomBinding nextLayout;

  public final EditText pincode;

  public final TextView pincodeLabel;

  public final Spinner state;

  public final TextView stateLabel;

  protected FragmentAddressBinding(Object bindingComponent, View view, int bindingVariableCount,
      GreenProgressBar addressProgressBar, Spinner block, TextView blockLabel, Spinner district,
      TextView districtLabel, ImageView image, LayoutOnboardingBottomBinding nextLayout,
      EditText pincode, TextView pincodeLabel, Spinner state, TextView stateLabel) {
    super(bindingComponent, view, bindingVariableCount);
    this.addressProgressBar = addressProgressBar;
    this.block = block;
    this.blockLabel = blockLabel;
    this.district = district;
    this.districtLabel = districtLabel;
    this.image = image;
    this.nextLayout = nextLayout;
    this.pincode = pincode;
    this.pincodeLabel = pincodeLabel;
    this.state = state;
    this.stateLabel = stateLabel;
  }

  /**
   * Binds a view tree already inflated from the address layout.
   */
  public static FragmentAddressBinding bindView(View view, Object bindingComponent) {
    return (FragmentAddressBinding)ViewDataBinding.bind(bindingComponent, view, LayoutResources.fragment_address);
  }

  public static FragmentAddressBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  /**
   * With attachToRoot false, the returned root view is not added to root, and the caller has to
   * add it.
   */
  public static FragmentAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (FragmentAddressBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_address, root, attachToRoot, bindingComponent);
  }

  /**
   * The shortest form: no parent, no attachment and the default component.
   */
  public static FragmentAddressBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent, so attachToRoot is fixed at false.
   */
  @Deprecated
  public static FragmentAddressBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentAddressBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_address, null, false, bindingComponent);
  }
}
