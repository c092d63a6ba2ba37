/*
 * Typed handle onto the card_view layout, exposing its single CardView as a final field. The
 * static bind and inflate methods pass LayoutResources.card_view to ViewDataBinding and cast the
 * result. The short forms forward to the component-taking forms with a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class CardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * The one view comes from the subclass and is fixed after assignment.
   */
  protected CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View view, Object component) {
    // The library picks the binding class by layout id, so the cast holds only for views from this
    // layout.
    return (CardViewBinding)ViewDataBinding.bind(component, view, LayoutResources.card_view);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument inflate(LayoutInflater, Object), so the view has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates under root, attaching only if attachToRoot is true, then binds the new view.
    return (CardViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.card_view, root, 
      attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false return a detached card view.
    return (CardViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.card_view, null, false, component);
  }
}
