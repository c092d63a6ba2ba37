/*
 * Declares typed handles for the server configuration dialog: five text inputs, a spinner and a
 * save button, all set once in the constructor. Static methods return a binding either for an
 * existing view, through bind, or for a freshly inflated layout, through inflateInternal.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads that take one. The base library's result is cast to this type on every
 * path.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class DialogServerConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final EditText baseUrl;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText bucket;

  @NonNull
  public final Spinner buildTypeSpinner;

  @NonNull
  public final EditText keycloakDomainValue;

  @NonNull
  public final EditText khetiBaseUrl;

  @NonNull
  public final EditText khetiGraphqlUrl;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass its mapped views in
   * that same order or the handles will point at the wrong inputs.
   */
  protected DialogServerConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText baseUrl, Button btnSave, EditText bucket,
      Spinner buildTypeSpinner, EditText keycloakDomainValue, EditText khetiBaseUrl,
      EditText khetiGraphqlUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseUrl = baseUrl;
    this.btnSave = btnSave;
    this.bucket = bucket;
    this.buildTypeSpinner = buildTypeSpinner;
    this.keycloakDomainValue = keycloakDomainValue;
    this.khetiBaseUrl = khetiBaseUrl;
    this.khetiGraphqlUrl = khetiGraphqlUrl;
  }

  @NonNull
  public static DialogServerConfigurationBinding bindView(@NonNull final View v,
      @Nullable final Object component) {
    // Uses the dialog_server_configuration layout id to bind v and casts the returned binding to
    // this type.
    return (DialogServerConfigurationBinding) bind(component, v, LayoutResources.dialog_server_configuration);
  }

  @NonNull
  public static DialogServerConfigurationBinding bind(@NonNull final View v) {
    return bindView(v, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogServerConfigurationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean showView) {
    // root and showView pass straight through, so attaching to root happens only when showView is
    // true.
    return inflate(inflater, root, showView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerConfigurationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean showView, @Nullable final Object component) {
    // inflateInternal inflates the layout under root and returns its binding, which is cast to
    // this type.
    return (DialogServerConfigurationBinding) inflateInternal(inflater, LayoutResources.dialog_server_configuration, root, showView, component);
  }

  @NonNull
  public static DialogServerConfigurationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerConfigurationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attach step, so the caller must add the returned root view
    // somewhere itself.
    return (DialogServerConfigurationBinding) inflateInternal(inflater, LayoutResources.dialog_server_configuration, null, false, component);
  }
}
