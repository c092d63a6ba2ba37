/*
 * Exposes the outstanding detail dialog's views as typed fields: two labelled RecyclerViews, one
 * for outstanding entries and one for the credit line, plus a dismiss view. Static inflate
 * overloads create LayoutResources.dialog_outstanding_detail through
 * ViewDataBinding.inflateInternal. Bind overloads wrap a root already inflated from that layout.
 * The forms without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class DialogOutstandingDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView creditLineLabel;

  @NonNull
  public final RecyclerView creditRecyclerView;

  /**
   * Typed as a plain View, so any view class in the layout can serve as the dismiss target.
   */
  @NonNull
  public final View dismissButton;

  @NonNull
  public final TextView outstandingLabel;

  @NonNull
  public final RecyclerView outstandingRecyclerView;

  /**
   * Parameters run alphabetically by field name, and the subclass must pass views in exactly this
   * order.
   */
  protected DialogOutstandingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView creditLineLabel, RecyclerView creditRecyclerView,
      View dismissButton, TextView outstandingLabel, RecyclerView outstandingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditLineLabel = creditLineLabel;
    this.creditRecyclerView = creditRecyclerView;
    this.dismissButton = dismissButton;
    this.outstandingLabel = outstandingLabel;
    this.outstandingRecyclerView = outstandingRecyclerView;
  }

  @NonNull
  public static DialogOutstandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOutstandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for the inflated view's layout parameters.
    return ViewDataBinding.<DialogOutstandingDetailBinding>inflateInternal(inflater, LayoutResources.dialog_outstanding_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOutstandingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOutstandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned tree unattached.
    return ViewDataBinding.<DialogOutstandingDetailBinding>inflateInternal(inflater, LayoutResources.dialog_outstanding_detail, null, false, component);
  }

  public static DialogOutstandingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutstandingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a root view of this layout, cast to this type.
    return (DialogOutstandingDetailBinding)ViewDataBinding.bind(component, view, LayoutResources.dialog_outstanding_detail);
  }
}
