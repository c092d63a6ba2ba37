/*
 * Declares the list and text views of the USB devices list dialog, plus static methods that return
 * a binding for it. bind wraps an existing view, and inflate builds the layout through
 * inflateInternal. The forms without a component argument call the deprecated forms with
 * DataBindingUtil.getDefaultComponent(). Both fields are final and set only in the constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class DialogUsbDevicesListBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvUsb;

  @NonNull
  public final TextView tvUsb;

  /**
   * lvUsb comes before tvUsb here, so the subclass passes its slots in that order.
   */
  protected DialogUsbDevicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvUsb, TextView tvUsb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvUsb = lvUsb;
    this.tvUsb = tvUsb;
  }

  @NonNull
  public static DialogUsbDevicesListBinding bindView(@NonNull final View v,
      @Nullable final Object component) {
    // Binds v against dialog_usb_devices_list and casts the result to this type.
    return (DialogUsbDevicesListBinding) bind(component, v, LayoutResources.dialog_usb_devices_list);
  }

  @NonNull
  public static DialogUsbDevicesListBinding bind(@NonNull final View v) {
    return bindView(v, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUsbDevicesListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean showView) {
    // root and showView are forwarded unchanged with the default component.
    return inflate(inflater, root, showView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsbDevicesListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean showView, @Nullable final Object component) {
    return (DialogUsbDevicesListBinding) inflateInternal(inflater, LayoutResources.dialog_usb_devices_list, root, showView, component);
  }

  @NonNull
  public static DialogUsbDevicesListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsbDevicesListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The inflated root has no parent and is not attached.
    return (DialogUsbDevicesListBinding) inflateInternal(inflater, LayoutResources.dialog_usb_devices_list, null, false, component);
  }
}
