/*
 * Gives typed access to a layout that shows a single ProgressBar, with the static ways to build
 * it. The inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout_update_download_progress resource, and the bind overloads cast the result of
 * ViewDataBinding.bind keyed on that resource.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutUpdateDownloadProgressBinding extends ViewDataBinding {
  /**
   * This is the only view the layout exposes, so callers drive the progress display through it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only stores the reference; the subclass finds and casts the view.
   */
  protected LayoutUpdateDownloadProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * Passes a null component to the four-argument form. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutUpdateDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object referenceComponent) {
    return ViewDataBinding.<LayoutUpdateDownloadProgressBinding>inflateInternal(inflater, LayoutResources.layout_update_download_progress, root, attachToRoot, referenceComponent);
  }

  @NonNull
  public static LayoutUpdateDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object referenceComponent) {
    return ViewDataBinding.<LayoutUpdateDownloadProgressBinding>inflateInternal(inflater, LayoutResources.layout_update_download_progress, null, false, referenceComponent);
  }

  public static LayoutUpdateDownloadProgressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps a view that was already inflated from this layout; the cast relies on the layout
   * resource used for the lookup.
   */
  public static LayoutUpdateDownloadProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutUpdateDownloadProgressBinding)bind(component, view, LayoutResources.layout_update_download_progress);
  }
}
