/*
 * Concrete binding for fragment_tnc. It finds the web view and the button inside the inflated
 * tree, passes them to the abstract base, and keeps the root ConstraintLayout itself. The layout
 * declares no variables and no observed fields, so the dirty-flag methods only mark and clear one
 * pending pass, with nothing to write into the views.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentTncBindingImpl extends FragmentTncBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, webView
   * goes to 1 and btnNext to 2, which is the order the constructor casts them in.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.webView, 1);
    sViewsWithIds.put(ResourceIds.btnNext, 2);
  }

  /**
   * Starts with all bits set, so a binding counts as pending until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentTncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Three slots cover the root plus the two mapped views.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTncBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.Button) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    // views
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag from the root before setRootTag stores this binding on the view.
    this.mboundView0.setTag(null);
    // finish
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, because no expressions are bound.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until the next executeBindings.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so no change ever marks this binding dirty.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // False tells the caller this layout accepts no variable with that id.
        return false;
    }
}
