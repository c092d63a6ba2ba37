/*
 * Declares the views of the splash-screen layout, two data variables, and the static entry points
 * that build the binding. The variables are an ErrorState and a SplashActivity, held in protected
 * fields. Their setters are abstract, while the getters return the fields directly, so a getter
 * reflects only what an implementing setter stored. The inflate overloads without a component
 * forward with null to inflateInternal with the fragment_splash_screen resource, and bind goes
 * through ViewDataBinding.bind with the same resource.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.activity.SplashActivity;

import app.feedback.ErrorState;

public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvRetry;

  /**
   * Protected so an implementing setData can store into it; getData returns it as is.
   */
  protected ErrorState mData;

  /**
   * Written the same way by setViewHolder and read back by getViewHolder.
   */
  protected SplashActivity mViewHolder;

  protected FragmentSplashScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ConstraintLayout main, TextView tvErrorMessage,
      TextView tvRetry) {
    // The other classes in this package pass 0 for _localFieldCount; no subclass of this class
    // appears here.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are in alphabetical order of the field names: guideline, main, tvErrorMessage,
    // tvRetry.
    this.guideline = guideline;
    this.main = main;
    this.tvErrorMessage = tvErrorMessage;
    this.tvRetry = tvRetry;
  }

  /**
   * Abstract, so storing into mData, and any rebind that follows, is up to the implementing class.
   */
  public abstract void setData(@Nullable ErrorState data);

    /**
     * The value last passed to setData; null until then.
     */
    @androidx.annotation.Nullable
    public ErrorState getData() {
        return mData;
    }

  /**
   * Likewise abstract; getViewHolder reflects the value only once an implementation assigns
   * mViewHolder.
   */
  public abstract void setViewHolder(@Nullable SplashActivity viewHolder);

    /**
     * The value last passed to setViewHolder; null until then.
     */
    @androidx.annotation.Nullable
    public SplashActivity getViewHolder() {
        return mViewHolder;
    }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but the binding is created without one
    DataBindingUtil.getDefaultComponent();
    // A null component leads to the four-argument overload, which attaches only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the (LayoutInflater, Object) overload: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id determines which binding inflateInternal creates, and that binding is
    // returned as this type.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is not yet in any container.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_splash_screen, null, false, component);
  }

  public static FragmentSplashScreenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component, the same as on the inflate paths.
    return bind(view, null);
  }

  public static FragmentSplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_splash_screen, since bind picks the binding by that layout
    // id and the result is cast to this class.
    return (FragmentSplashScreenBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_splash_screen);
  }
}
