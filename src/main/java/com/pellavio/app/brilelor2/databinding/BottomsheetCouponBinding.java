/*
 * Typed handle onto the coupon bottom-sheet layout. It exposes seven AppCompat and progress views:
 * the apply text, close image, instruction text, coupon code edit field, heading, know-more text
 * and progress bar. Static bind and inflate methods pass LayoutResources.bottomsheet_coupon to
 * ViewDataBinding, which builds the concrete binding, and this class casts the result. The
 * single-argument and three-argument forms forward to the component-taking forms with a null
 * component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class BottomsheetCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView apply;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView codeInstruction;

  /**
   * The only editable view here; the others are text, image or progress views.
   */
  @NonNull
  public final AppCompatEditText couponCodeEt;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView knowMore;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass must pass the seven views in exactly this order, because several share the
   * AppCompatTextView type and a swapped argument would still compile.
   */
  protected BottomsheetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView apply, AppCompatImageView closeImg, AppCompatTextView codeInstruction,
      AppCompatEditText couponCodeEt, AppCompatTextView heading, AppCompatTextView knowMore,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.closeImg = closeImg;
    this.codeInstruction = codeInstruction;
    this.couponCodeEt = couponCodeEt;
    this.heading = heading;
    this.knowMore = knowMore;
    this.progressBar = progressBar;
  }

  @NonNull
  public static BottomsheetCouponBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The only two-argument match is bind(View, Object), so the component is null.
    return bind(view, null);
  }

  @NonNull
  public static BottomsheetCouponBinding bind(@NonNull View view, Object component) {
    // The layout id decides which binding class the library builds, so the cast fails if the view
    // came from another layout.
    return (BottomsheetCouponBinding)ViewDataBinding.bind(component, view, 
              LayoutResources.bottomsheet_coupon);
  }

  @NonNull
  public static BottomsheetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This is inflate(LayoutInflater, Object), so the view is inflated without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomsheetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component through to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static BottomsheetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root, attaching only when attachToRoot is true, then binds the new view.
    return (BottomsheetCouponBinding)ViewDataBinding.inflateInternal(inflater, 
              LayoutResources.bottomsheet_coupon, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static BottomsheetCouponBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The null parent and false argument return a detached view, so the caller must attach it.
    return (BottomsheetCouponBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.bottomsheet_coupon, 
      null, false, component);
  }
}
