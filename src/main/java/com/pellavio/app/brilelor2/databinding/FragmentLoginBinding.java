/*
 * Exposes fifteen views of the login layout plus the binding of an included WhatsApp consent
 * layout, all fixed at construction by the subclass that locates them in the inflated tree. The
 * static methods bind an existing root or inflate LayoutResources.fragment_login and cast the
 * result to this type. The shorter overloads fill in a null component and, without a container,
 * inflate unattached.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView callUsAt;

  @NonNull
  public final TextView changeServer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText number;

  @NonNull
  public final CheckBox otpCheckbox;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView terms;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final TextView welcomeText;

  /**
   * whatsappLayout is an included layout's binding; FragmentLoginBindingImpl registers it as
   * contained so its bindings run with this one.
   */
  @NonNull
  public final LayoutWhatsappConsentBinding whatsappLayout;

  /**
   * The parameter order must match the subclass's super call, which passes each view by its slot
   * in the bindings array. Swapping two views of the same type, such as two TextViews, would still
   * compile but bind the wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, View bgView, ConstraintLayout bottomContainer, TextView callUsAt,
      TextView changeServer, ImageView image, TextView loginText, Button nextButton, EditText number,
      CheckBox otpCheckbox, TextView prefix, ProgressBar progressBar, TextView terms,
      CheckBox termsCheckbox, TextView welcomeText,
      LayoutWhatsappConsentBinding whatsappLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.bgView = bgView;
    this.bottomContainer = bottomContainer;
    this.callUsAt = callUsAt;
    this.changeServer = changeServer;
    this.image = image;
    this.loginText = loginText;
    this.nextButton = nextButton;
    this.number = number;
    this.otpCheckbox = otpCheckbox;
    this.prefix = prefix;
    this.progressBar = progressBar;
    this.terms = terms;
    this.termsCheckbox = termsCheckbox;
    this.welcomeText = welcomeText;
    this.whatsappLayout = whatsappLayout;
  }

  public static FragmentLoginBinding bindView(@NonNull View root, @Nullable Object component) {
    return (FragmentLoginBinding) ViewDataBinding.bind(component, root, LayoutResources.fragment_login);
  }

  
  public static FragmentLoginBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    return bindView(root, null);
  }

  @Nullable
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attach) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component; with attach true the tree is added to container.
    return inflate(inflater, container, attach, null);
  }

  @Nullable
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attach, @Nullable Object component) {
    return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_login, container, attach, component);
  }

  
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload, so the tree has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @Nullable
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_login, null, false, component);
  }
}
