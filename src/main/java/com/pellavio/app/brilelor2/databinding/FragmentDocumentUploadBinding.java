/*
 * Base binding for the document upload layout. It exposes the scroll container and the progress
 * bar, along with three nested bindings: two LayoutDocUploadBinding instances for the front and
 * back documents and the bottom bar binding. Static factories inflate the layout or bind an
 * existing view, with the short overloads passing a null component through.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public abstract class FragmentDocumentUploadBinding extends ViewDataBinding {
  /**
   * This field holds a child binding, not a view; its views are reached through that binding.
   */
  @NonNull
  public final LayoutDocUploadBinding backDocLayout;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final LayoutDocUploadBinding frontDocLayout;

  @NonNull
  public final LayoutOnboardingBottomBinding nextLayout;

  @NonNull
  public final GreenProgressBar progressBar;

  protected FragmentDocumentUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDocUploadBinding backDocLayout, ScrollView container,
      LayoutDocUploadBinding frontDocLayout, LayoutOnboardingBottomBinding nextLayout,
      GreenProgressBar progressBar) {
    // Fields are stored exactly as the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.backDocLayout = backDocLayout;
    this.container = container;
    this.frontDocLayout = frontDocLayout;
    this.nextLayout = nextLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_document_upload under root, attaching only when attachToRoot is true.
    return (FragmentDocumentUploadBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_document_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return (FragmentDocumentUploadBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_document_upload, null, false, component);
  }

  public static FragmentDocumentUploadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentDocumentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_document_upload.
    return (FragmentDocumentUploadBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_document_upload);
  }
}
