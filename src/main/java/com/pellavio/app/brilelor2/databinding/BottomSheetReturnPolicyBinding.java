/*
 * Typed handle onto the return-policy bottom-sheet layout. It exposes the close image, progress
 * bar and web view as final fields. Its static bind and inflate methods hand the layout id
 * LayoutResources.bottom_sheet_return_policy to ViewDataBinding, which creates the concrete
 * binding. The shorter overloads funnel into the two-argument bind or the four- and two-argument
 * inflate forms, passing a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class BottomSheetReturnPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView returnPolicy;

  /**
   * The concrete subclass calls this after it has located the views, and the three views are
   * stored once and never reassigned.
   */
  protected BottomSheetReturnPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ProgressBar progressBar, WebView returnPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.returnPolicy = returnPolicy;
  }

  @NonNull
  public static BottomSheetReturnPolicyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments only bind(View, Object) matches, so this passes a null component.
    return bind(view, null);
  }

  @NonNull
  public static BottomSheetReturnPolicyBinding bind(@NonNull View view, Object component) {
    // The library picks the binding type from the layout id, so this cast holds only when the view
    // was inflated from this layout.
    return (BottomSheetReturnPolicyBinding)ViewDataBinding.bind(component, view, 
              LayoutResources.bottom_sheet_return_policy);
  }

  @NonNull
  public static BottomSheetReturnPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to inflate(LayoutInflater, Object), not the three-argument form, so the
    // inflated view has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomSheetReturnPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null fourth argument selects the component-taking overload with no component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static BottomSheetReturnPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and binds the
    // resulting view in one step.
    return (BottomSheetReturnPolicyBinding)ViewDataBinding.inflateInternal(inflater, 
              LayoutResources.bottom_sheet_return_policy, root, 
              attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static BottomSheetReturnPolicyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the inflated view comes back detached, with default layout
    // parameters.
    return (BottomSheetReturnPolicyBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.bottom_sheet_return_policy, 
      null, false, component);
  }
}
