/*
 * Gives typed access to seven views of the template_account_upi layout, five TextViews and two
 * ImageViews, so callers can read and change them directly. Callers either inflate the layout or
 * bind an existing tree. Both paths go through ViewDataBinding with
 * LayoutResources.template_account_upi, and the constructor only stores the located views.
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

public abstract class TemplateAccountUpiBinding extends ViewDataBinding {
  public final TextView copy;

  public final TextView paymentReflectLabel;

  public final ImageView qrCode;

  public final TextView saveToGallery;

  public final ImageView scanImage;

  public final TextView transferType;

  public final TextView upiId;

  /**
   * The parameter order must match what the subclass passes. copy comes first and upiId last,
   * although the subclass reads them from slots 3, 7, 6, 5, 4, 1 and 2 in that order.
   */
  protected TemplateAccountUpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView paymentReflectLabel, ImageView qrCode, TextView saveToGallery,
      ImageView scanImage, TextView transferType, TextView upiId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.paymentReflectLabel = paymentReflectLabel;
    this.qrCode = qrCode;
    this.saveToGallery = saveToGallery;
    this.scanImage = scanImage;
    this.transferType = transferType;
    this.upiId = upiId;
  }

  public static TemplateAccountUpiBinding inflate(final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes root and attachToRoot on, with a null component, to the four-argument overload.
   */
  public static TemplateAccountUpiBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplateAccountUpiBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_account_upi, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: a null root and attachToRoot false are fixed here, so the result is not
   * added to any view group.
   */
  @Deprecated
  public static TemplateAccountUpiBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_account_upi, null, false, component);
  }

  public static TemplateAccountUpiBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id, so view must come from
   * template_account_upi.
   */
  public static TemplateAccountUpiBinding bind(View view, Object component) {
    return (TemplateAccountUpiBinding)ViewDataBinding.bind(component, view, LayoutResources.template_account_upi);
  }
}
