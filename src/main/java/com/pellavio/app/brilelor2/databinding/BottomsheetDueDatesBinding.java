/*
 * Typed handle onto the due-dates bottom-sheet layout. It exposes a header text, a note text and a
 * RecyclerView for the dates list as final fields. Its static bind and inflate methods pass
 * LayoutResources.bottomsheet_due_dates to ViewDataBinding and cast the binding returned. The
 * shorter overloads forward with a null component.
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

public abstract class BottomsheetDueDatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final TextView note;

  @NonNull
  public final RecyclerView productDatesList;

  /**
   * Receives the views from the subclass in the order header, note, productDatesList, and assigns
   * each once.
   */
  protected BottomsheetDueDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, TextView note, RecyclerView productDatesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.note = note;
    this.productDatesList = productDatesList;
  }

  @NonNull
  public static BottomsheetDueDatesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Two arguments select bind(View, Object), with a null component.
    return bind(view, null);
  }

  @NonNull
  public static BottomsheetDueDatesBinding bind(@NonNull View view, Object component) {
    // Valid only for a view from this layout, since the library maps the layout id to its binding
    // class.
    return (BottomsheetDueDatesBinding)ViewDataBinding.bind(component, view, 
              LayoutResources.bottomsheet_due_dates);
  }

  @NonNull
  public static BottomsheetDueDatesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument inflate(LayoutInflater, Object), giving a detached view.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomsheetDueDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Fills in a null component and otherwise forwards unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static BottomsheetDueDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and binds the result.
    return (BottomsheetDueDatesBinding)ViewDataBinding.inflateInternal(inflater, 
              LayoutResources.bottomsheet_due_dates, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static BottomsheetDueDatesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the caller must attach the returned view itself.
    return (BottomsheetDueDatesBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.bottomsheet_due_dates, 
      null, false, component);
  }
}
