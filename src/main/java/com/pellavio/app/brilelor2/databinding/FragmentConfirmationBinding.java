/*
 * Gives typed access to the confirmation layout: an image, two texts, a home link text and a plain
 * horizontal line view. Static bind and inflate overloads pass the fragment_confirmation resource
 * to library calls that either attach to existing views or inflate new ones. The five fields are
 * final and set once by the constructor, which a subclass calls after it has found the views.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Abstract; instances are returned by bind or inflate.
 */
public abstract class FragmentConfirmationBinding extends ViewDataBinding {
  public final ImageView confirmationImage;

  public final TextView confirmationText;

  public final TextView goToHome;

  /**
   * Typed only as View, so nothing beyond the base View API is available on it here.
   */
  public final View horizontalLine;

  public final TextView textCongartulations;

  /**
   * There is no nested binding in this layout, so callers can pass a local field count of zero.
   */
  protected FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmationImage, TextView confirmationText, TextView goToHome,
      View horizontalLine, TextView textCongartulations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationImage = confirmationImage;
    this.confirmationText = confirmationText;
    this.goToHome = goToHome;
    this.horizontalLine = horizontalLine;
    this.textCongartulations = textCongartulations;
  }

  /**
   * Binds with a null component; bindView's cast expects a view from the confirmation layout.
   */
  public static FragmentConfirmationBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return FragmentConfirmationBinding.bindView(view, null);
  }

  public static FragmentConfirmationBinding bindView(View view,
      Object component) {
    return (FragmentConfirmationBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_confirmation);
  }

  /**
   * Calls the two-argument overload with a null component, which inflates with no parent and
   * without attaching.
   */
  public static FragmentConfirmationBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_confirmation, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentConfirmationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_confirmation, null, false, component);
  }
}
