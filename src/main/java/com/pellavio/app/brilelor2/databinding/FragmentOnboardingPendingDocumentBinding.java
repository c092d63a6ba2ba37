/*
 * Holds twelve typed view references for the pending document screen and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Each factory ends in the
 * ViewDataBinding helpers with the layout id and casts the result to this abstract type. The
 * concrete subclass for that id finds the views and passes them to the constructor, after which
 * the fields never change.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the fragment_onboarding_pending_document layout: the header with the partner name and the
 * upload progress, the list of required documents and the button that starts the upload.
 */
public abstract class FragmentOnboardingPendingDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final LinearLayout pendingDocContentContainer;

  @NonNull
  public final TextView pendingDocCount;

  @NonNull
  public final LinearLayout pendingDocHeaderContainer;

  /**
   * One of two ProgressBar fields; pendingDocProgressBar and progressBar share a type, so mixing
   * them up in the constructor would compile and bind the wrong bar.
   */
  @NonNull
  public final ProgressBar pendingDocProgressBar;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout requiredDocContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView startUploadBtn;

  @NonNull
  public final TextView toolbar;

  /**
   * Parameter order must match the casts of the concrete subclass. Several parameters share a
   * type: three LinearLayouts, two ProgressBars and five TextViews. A swap among them compiles and
   * binds the wrong view to a field.
   */
  protected FragmentOnboardingPendingDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView crossImg, TextView partnerName, LinearLayout pendingDocContentContainer, TextView pendingDocCount, LinearLayout pendingDocHeaderContainer, ProgressBar pendingDocProgressBar, TextView percentage, ProgressBar progressBar, LinearLayout requiredDocContainer, ScrollView scrollView, TextView startUploadBtn, TextView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossImg = crossImg;
    this.partnerName = partnerName;
    this.pendingDocContentContainer = pendingDocContentContainer;
    this.pendingDocCount = pendingDocCount;
    this.pendingDocHeaderContainer = pendingDocHeaderContainer;
    this.pendingDocProgressBar = pendingDocProgressBar;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.requiredDocContainer = requiredDocContainer;
    this.scrollView = scrollView;
    this.startUploadBtn = startUploadBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOnboardingPendingDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no custom DataBindingComponent supplies binding adapters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingPendingDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout id resolves to a binding of another class.
    return (FragmentOnboardingPendingDocumentBinding) inflateInternal(inflater, LayoutResources.fragment_onboarding_pending_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingPendingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingPendingDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root to
    // a container itself.
    return (FragmentOnboardingPendingDocumentBinding) inflateInternal(inflater, LayoutResources.fragment_onboarding_pending_document, null, false, component);
  }

  public static FragmentOnboardingPendingDocumentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOnboardingPendingDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view with this layout id, so the view is expected to be the root of that
    // layout.
    return (FragmentOnboardingPendingDocumentBinding) bind(component, view, LayoutResources.fragment_onboarding_pending_document);
  }
}
