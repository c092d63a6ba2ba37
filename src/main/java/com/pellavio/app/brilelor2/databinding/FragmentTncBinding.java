/*
 * Gives typed, non-null access to the button and web view of the fragment_tnc layout, plus the
 * static calls that produce such a binding. Each bind and inflate overload ends in one of two
 * base-class calls: ViewDataBinding.bind for a view that is already inflated, or inflateInternal
 * for a fresh inflation. Both are keyed by LayoutResources.fragment_tnc, and the data binding
 * runtime builds the concrete instance, which is then cast to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentTncBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final WebView webView;

  /**
   * The views are assigned once here and are final, so a caller gets the same view objects for the
   * binding's whole life.
   */
  protected FragmentTncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.webView = webView;
  }

  @NonNull
  public static FragmentTncBinding bind(@NonNull View view) {
    // The returned default component is not kept; what runs is bind(view, null), with no
    // component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentTncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_tnc, because the runtime picks
    // the binding class from that layout id.
    return (FragmentTncBinding)bind(component, view, LayoutResources.fragment_tnc);
  }

  @NonNull
  public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false mean the inflated root is not added to any view group; the
    // caller must place it.
    return (FragmentTncBinding)inflateInternal(inflater, LayoutResources.fragment_tnc, null,  false, component);
  }

  @NonNull
  public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attach) {
    DataBindingUtil.getDefaultComponent();
    // With a parent and attach false, the parent only supplies layout parameters; with attach
    // true, the root is also added to it.
    return inflate(inflater, parent, attach,null);
  }

  @Deprecated
  @NonNull
  public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
    return (FragmentTncBinding)inflateInternal(inflater, LayoutResources.fragment_tnc, parent, attach, component);
  }
}
