/*
 * Gives typed access to the progress bar and its percentage text in green_progress_bar, and offers
 * static ways to get a binding for it. Every inflate overload ends in inflateInternal with the
 * layout id. Every bind overload ends in the base bind, which wraps views that are already
 * inflated. The two view fields are set once in the constructor and are final.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the green_progress_bar layout, a merge of the bar and its percentage text that
 * GreenProgressBar inflates into itself.
 */
public abstract class GreenProgressBarBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass found in root 0.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  protected GreenProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  /**
   * Because the layout is a merge, LayoutInflater needs a non-null root with attachToRoot true
   * here; the views are then added straight into root instead of under a parent of their own.
   */
  @NonNull
  public static GreenProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GreenProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (GreenProgressBarBinding) inflateInternal(inflater, LayoutResources.green_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static GreenProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static GreenProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GreenProgressBarBinding) inflateInternal(inflater, LayoutResources.green_progress_bar, null, false, component);
  }

  public static GreenProgressBarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static GreenProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (GreenProgressBarBinding) bind(component, view, LayoutResources.green_progress_bar);
  }
}
