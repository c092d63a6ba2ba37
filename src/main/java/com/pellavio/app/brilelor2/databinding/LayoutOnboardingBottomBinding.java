/*
 * Exposes the next and skip buttons, a ConstraintLayout Group named btnSkipGroup and a divider
 * view from the onboarding-bottom layout. The fields are final and set once in the constructor,
 * from views the subclass extracts. Static bind and inflate helpers resolve the binding through
 * ViewDataBinding using the layout_onboarding_bottom resource id and cast it. Overloads without a
 * component forward a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutOnboardingBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  /**
   * A ConstraintLayout Group sets visibility for the views it references rather than holding them
   * as children.
   */
  @NonNull
  public final Group btnSkipGroup;

  /**
   * Typed only as View, so no widget-specific behavior is assumed.
   */
  @NonNull
  public final View divider;

  /**
   * The four view arguments are ordered next, skip, group, divider, not by slot number.
   */
  protected LayoutOnboardingBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSkip, Group btnSkipGroup, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.btnSkipGroup = btnSkipGroup;
    this.divider = divider;
  }

  @NonNull
  public static LayoutOnboardingBottomBinding bindInternal(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutOnboardingBottomBinding)bind(_bindingComponent, view, LayoutResources.layout_onboarding_bottom);
  }

  /**
   * Wraps an existing inflated view with a null component.
   */
  @NonNull
  public static LayoutOnboardingBottomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bindInternal(view, null);
  }

  @NonNull
  public static LayoutOnboardingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, as in LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static LayoutOnboardingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LayoutOnboardingBottomBinding)inflateInternal(inflater, LayoutResources.layout_onboarding_bottom, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutOnboardingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  @Deprecated
  public static LayoutOnboardingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LayoutOnboardingBottomBinding)inflateInternal(inflater, LayoutResources.layout_onboarding_bottom, null, false, _bindingComponent);
  }
}
