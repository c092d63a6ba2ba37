/*
 * Gives a typed binding for layout_delivery_multiple_otp that exposes only its root. The inflate
 * overloads end in inflateInternal with this layout id, and the bind overloads in the base bind.
 * The overloads without a component forward null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the layout_delivery_multiple_otp layout that template_delivery_multiple_otp includes. No
 * view of it is named by id.
 */
public abstract class LayoutDeliveryMultipleOtpBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
   */
  protected LayoutDeliveryMultipleOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDeliveryMultipleOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutDeliveryMultipleOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts the base result, relying on this layout id resolving to a binding of this type.
    return (LayoutDeliveryMultipleOtpBinding) inflateInternal(inflater, LayoutResources.layout_delivery_multiple_otp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeliveryMultipleOtpBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutDeliveryMultipleOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no parent
    // layout parameters.
    return (LayoutDeliveryMultipleOtpBinding) inflateInternal(inflater, LayoutResources.layout_delivery_multiple_otp, null, false, component);
  }

  public static LayoutDeliveryMultipleOtpBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps a view tree already inflated from this layout; nothing is inflated again.
   */
  @Deprecated
  public static LayoutDeliveryMultipleOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeliveryMultipleOtpBinding) bind(component, view, LayoutResources.layout_delivery_multiple_otp);
  }
}
