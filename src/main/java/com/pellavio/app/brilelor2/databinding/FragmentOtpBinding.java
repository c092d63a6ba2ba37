/*
 * Exposes the views of the OTP layout as typed final fields: six EditText entries, an image and
 * several text views. Static factories inflate LayoutResources.fragment_otp or bind an existing
 * view through ViewDataBinding library calls. The overloads without a component use
 * DataBindingUtil's default component, and the constructor only stores the references it receives.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  public final TextView callUsAt;

  public final ImageView image;

  public final TextView message;

  /**
   * otp1 to otp6 are six separate EditText fields, filled from slots 4 to 9 in that order by the
   * implementation.
   */
  public final EditText otp1;

  public final EditText otp2;

  public final EditText otp3;

  public final EditText otp4;

  public final EditText otp5;

  public final EditText otp6;

  public final TextView resendOtp;

  public final TextView retryLogin;

  public final TextView verificationText;

  /**
   * _localFieldCount arrives as 0, since this layout tracks no observed objects.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callUsAt, ImageView image, TextView message,
      EditText otp1, EditText otp2, EditText otp3,
      EditText otp4, EditText otp5, EditText otp6,
      TextView resendOtp, TextView retryLogin,
      TextView verificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callUsAt = callUsAt;
    this.image = image;
    this.message = message;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.resendOtp = resendOtp;
    this.retryLogin = retryLogin;
    this.verificationText = verificationText;
  }

  public static FragmentOtpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, LayoutResources.fragment_otp, root, attachToRoot, component);
  }

  public static FragmentOtpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the result to a
    // hierarchy.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, LayoutResources.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOtpBinding bind(View view, Object component) {
    // Casts the library's binding for this layout's view to this type.
    return (FragmentOtpBinding)bind(component, view, LayoutResources.fragment_otp);
  }
}
