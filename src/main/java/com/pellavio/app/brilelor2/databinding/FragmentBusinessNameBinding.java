/*
 * Gives typed access to the views of the business name layout: an image, a name input with its
 * label, a progress bar, a scroll view and a nested binding for the included bottom layout. Each
 * bind and inflate overload resolves to a library call keyed by the fragment_business_name
 * resource, either attaching to existing views or inflating new ones. The fields are final and
 * filled once by the constructor from views a subclass has already found.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

/**
 * Abstract, so instances come from bind or inflate rather than from direct construction.
 */
public abstract class FragmentBusinessNameBinding extends ViewDataBinding {
  public final ImageView image;

  public final EditText name;

  public final TextView nameLabel;

  public final GreenProgressBar nameProgressBar;

  /**
   * A nested binding rather than a view; its fields and pending state belong to the included
   * bottom layout.
   */
  public final LayoutOnboardingBottomBinding nextLayout;

  public final ScrollView scrollView;

  /**
   * The local field count passed here reserves the observed slots that the subclass uses for the
   * included binding.
   */
  protected FragmentBusinessNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, EditText name, TextView nameLabel, GreenProgressBar nameProgressBar,
      LayoutOnboardingBottomBinding nextLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.nameLabel = nameLabel;
    this.nameProgressBar = nameProgressBar;
    this.nextLayout = nextLayout;
    this.scrollView = scrollView;
  }

  /**
   * Binds with a null component, and the cast in bindView assumes the view comes from the business
   * name layout.
   */
  public static FragmentBusinessNameBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return FragmentBusinessNameBinding.bindView(view, null);
  }

  public static FragmentBusinessNameBinding bindView(View view,
      Object component) {
    return (FragmentBusinessNameBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_business_name);
  }

  /**
   * Falls through to the two-argument overload with a null component, so the layout is inflated
   * unattached and without a parent.
   */
  public static FragmentBusinessNameBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentBusinessNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentBusinessNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_business_name, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentBusinessNameBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_business_name, null, false, component);
  }
}
