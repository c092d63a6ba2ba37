/*
 * Wraps the template_delivery_otp layout: a ConstraintLayout root and the binding of an included
 * delivery layout, both held as public final fields. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the template_delivery_otp
 * resource, and the library picks the concrete binding from that id. Overloads without a component
 * argument forward with null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateDeliveryOtpBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  /**
   * Binding of the included delivery layout; the concrete subclass registers it as a contained
   * binding, so it is rebound together with this one.
   */
  public final LayoutDeliveryOtpBinding deliveryContainer;

  protected TemplateDeliveryOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LayoutDeliveryOtpBinding deliveryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deliveryContainer = deliveryContainer;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params; the inflated view is not
   * added to it.
   */
  public static TemplateDeliveryOtpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplateDeliveryOtpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TemplateDeliveryOtpBinding>inflateInternal(inflater, LayoutResources.template_delivery_otp, root, attachToRoot, component);
  }

  public static TemplateDeliveryOtpBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TemplateDeliveryOtpBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TemplateDeliveryOtpBinding>inflateInternal(inflater, LayoutResources.template_delivery_otp, null, false, component);
  }

  public static TemplateDeliveryOtpBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TemplateDeliveryOtpBinding bind(View view, Object component) {
    return (TemplateDeliveryOtpBinding)ViewDataBinding.bind(component, view, LayoutResources.template_delivery_otp);
  }
}
