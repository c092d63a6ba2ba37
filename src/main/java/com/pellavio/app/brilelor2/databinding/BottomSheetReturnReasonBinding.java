/*
 * Typed handle onto the return-reason bottom-sheet layout. It holds six views as final fields: the
 * sheet container, the create-request button, a dismiss view, the header text, a progress bar and
 * the reasons RecyclerView. Its static bind and inflate overloads pass
 * LayoutResources.bottom_sheet_return_reason to ViewDataBinding and cast the binding it returns.
 * The shorter forms delegate to the component-taking forms with a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class BottomSheetReturnReasonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button createRequest;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View dismissButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reasonsList;

  /**
   * The subclass supplies the views in this exact parameter order, and each is assigned once and
   * then stays fixed.
   */
  protected BottomSheetReturnReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, Button createRequest, View dismissButton,
      TextView header, ProgressBar progressBar, RecyclerView reasonsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.createRequest = createRequest;
    this.dismissButton = dismissButton;
    this.header = header;
    this.progressBar = progressBar;
    this.reasonsList = reasonsList;
  }

  @NonNull
  public static BottomSheetReturnReasonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Only bind(View, Object) takes two arguments, so the component here is null.
    return bind(view, null);
  }

  @NonNull
  public static BottomSheetReturnReasonBinding bind(@NonNull View view, Object component) {
    // The library chooses the binding class for this layout id, and the cast fails if the view
    // came from a different layout.
    return (BottomSheetReturnReasonBinding)ViewDataBinding.bind(component, view, 
              LayoutResources.bottom_sheet_return_reason);
  }

  @NonNull
  public static BottomSheetReturnReasonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument inflate(LayoutInflater, Object), so the view is created with no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomSheetReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument form with a null component, keeping root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static BottomSheetReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, then binds the new
    // view.
    return (BottomSheetReturnReasonBinding)ViewDataBinding.inflateInternal(inflater, 
              LayoutResources.bottom_sheet_return_reason, root, 
              attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static BottomSheetReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the caller receives a detached view and must add it to a
    // hierarchy itself.
    return (BottomSheetReturnReasonBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.bottom_sheet_return_reason, 
      null, false, component);
  }
}
