/*
 * Abstract data-binding base for the progress-dialog layout, exposing its progress bar and title
 * text view. Static factories inflate LayoutResources.custom_progress_dialog or bind a view
 * already inflated from it, all through ViewDataBinding. The library returns the concrete
 * subclass, which is why each result can be cast to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class CustomProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Receives the two views from the subclass in parameter order: the progress bar, then the title.
   */
  protected CustomProgressDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ProgressBar progressBar, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters. Null is forwarded as the component.
   */
  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomProgressDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.custom_progress_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-built layout parameters.
   */
  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomProgressDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.custom_progress_dialog, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static CustomProgressDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomProgressDialogBinding)androidx.databinding.ViewDataBinding.bind(component, view, LayoutResources.custom_progress_dialog);
  }
}
