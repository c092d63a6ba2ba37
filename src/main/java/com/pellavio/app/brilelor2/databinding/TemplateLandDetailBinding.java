/*
 * Declares the land detail layout's two nested header edit-text bindings and its save view, plus
 * static helpers that inflate or bind that layout. No presenter field is declared, and the
 * subclass's setVariable rejects every id.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateLandDetailBinding extends ViewDataBinding {
  /**
   * Each header field is a whole child binding of the shared header edit-text layout, not a single
   * view.
   */
  @NonNull
  public final LayoutEdittextWithHeaderBinding khasraNumber;

  @NonNull
  public final LayoutEdittextWithHeaderBinding khataNumber;

  @NonNull
  public final TextView save;

  protected TemplateLandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEdittextWithHeaderBinding khasraNumber, LayoutEdittextWithHeaderBinding khataNumber,
      TextView save) {
    // The child bindings are stored as received; the subclass passes them from its mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.khasraNumber = khasraNumber;
    this.khataNumber = khataNumber;
    this.save = save;
  }

  @NonNull
  public static TemplateLandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TemplateLandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by resource id and returns its binding; when attachToRoot is false, the
    // caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_land_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateLandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TemplateLandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_land_detail, null, false, component);
  }

  public static TemplateLandDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TemplateLandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the implementation; view must be the root of this layout for the cast
    // to hold.
    return (TemplateLandDetailBinding)ViewDataBinding.bind(component, view, LayoutResources.template_land_detail);
  }
}
