/*
 * Exposes typed references to the query field, header text, proceed button and toolbar of the
 * input-text layout; a subclass constructor fills them once and they are never reassigned. The
 * static bind and inflate entry points funnel into ViewDataBinding.bind or inflateInternal with
 * the layout_input_text resource id, then cast the result. A caller therefore gets this abstract
 * type without naming the concrete subclass. Each overload that lacks a component argument passes
 * a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutInputTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final TextView editTextHeader;

  @NonNull
  public final Button proceed;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments must be the ones mapBindings found for this layout.
   */
  protected LayoutInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery, TextView editTextHeader, Button proceed, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.editTextHeader = editTextHeader;
    this.proceed = proceed;
    this.toolbar = toolbar;
  }

  /**
   * The lookup is keyed by layout_input_text, so the cast relies on the view having been inflated
   * from that layout.
   */
  @NonNull
  public static LayoutInputTextBinding bindInternal(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutInputTextBinding)bind(_bindingComponent, view, LayoutResources.layout_input_text);
  }

  @NonNull
  public static LayoutInputTextBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bindInternal(view, null);
  }

  @NonNull
  public static LayoutInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static LayoutInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LayoutInputTextBinding)inflateInternal(inflater, LayoutResources.layout_input_text, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  @Deprecated
  public static LayoutInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LayoutInputTextBinding)inflateInternal(inflater, LayoutResources.layout_input_text, null, false, _bindingComponent);
  }
}
