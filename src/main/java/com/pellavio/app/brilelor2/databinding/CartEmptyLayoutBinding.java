/*
 * Abstract data-binding base for the empty-cart layout, exposing seven of its views as final
 * public fields. Its static factories either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in a ViewDataBinding call keyed by
 * LayoutResources.cart_empty_layout, and the library returns the concrete subclass, which is why
 * the result can be cast to this type. The subclass supplies the views to the constructor in the
 * order of its parameters.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class CartEmptyLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View bgCurve;

  @NonNull
  public final TextView buyAgriInput;

  @NonNull
  public final TextView cartEmpty;

  @NonNull
  public final TextView cartHeader;

  @NonNull
  public final AppCompatImageView emptyCartImage;

  @NonNull
  public final ComposeView emptyCartTopBar;

  @NonNull
  public final Guideline endGuideLine;

  /**
   * Receives the views the concrete subclass casts out of its mapped array; _localFieldCount is
   * the number of observable fields the library tracks, and the shown subclass passes 0.
   */
  protected CartEmptyLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View bgCurve, @NonNull TextView buyAgriInput,
      @NonNull TextView cartEmpty, @NonNull TextView cartHeader,
      @NonNull AppCompatImageView emptyCartImage, @NonNull ComposeView emptyCartTopBar,
      @NonNull Guideline endGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCurve = bgCurve;
    this.buyAgriInput = buyAgriInput;
    this.cartEmpty = cartEmpty;
    this.cartHeader = cartHeader;
    this.emptyCartImage = emptyCartImage;
    this.emptyCartTopBar = emptyCartTopBar;
    this.endGuideLine = endGuideLine;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. A null component is forwarded.
   */
  @NonNull
  public static CartEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CartEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CartEmptyLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.cart_empty_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes have no parent to
   * build layout parameters from.
   */
  @NonNull
  public static CartEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CartEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CartEmptyLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.cart_empty_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static CartEmptyLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static CartEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartEmptyLayoutBinding)androidx.databinding.ViewDataBinding.bind(component, view, LayoutResources.cart_empty_layout);
  }
}
