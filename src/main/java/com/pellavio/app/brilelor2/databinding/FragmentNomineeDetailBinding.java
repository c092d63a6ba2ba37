/*
 * Wraps the nominee detail layout's root without naming any inner view, and offers static
 * factories that inflate the layout or attach to a view already inflated from it. Each factory
 * ends in the ViewDataBinding helpers with that layout id and casts the result to this abstract
 * type, whose concrete subclass supplies the root.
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
 * Wraps the fragment_nominee_detail layout. No view of it is named by id, so the binding only
 * holds the root.
 */
public abstract class FragmentNomineeDetailBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected FragmentNomineeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNomineeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no custom DataBindingComponent supplies binding adapters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNomineeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentNomineeDetailBinding) inflateInternal(inflater, LayoutResources.fragment_nominee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNomineeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNomineeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false; the caller adds the root
    // itself.
    return (FragmentNomineeDetailBinding) inflateInternal(inflater, LayoutResources.fragment_nominee_detail, null, false, component);
  }

  public static FragmentNomineeDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNomineeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNomineeDetailBinding) bind(component, view, LayoutResources.fragment_nominee_detail);
  }
}
