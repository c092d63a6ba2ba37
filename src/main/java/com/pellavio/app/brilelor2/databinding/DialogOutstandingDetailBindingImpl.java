/*
 * Concrete binding for the outstanding detail layout, which declares no variables. The constructor
 * fills a six-slot array from the LinearLayout root and five id'd views, passes them to the
 * parent, tags the root and invalidates. executeBindings has no expressions to evaluate and only
 * resets mDirtyFlags, the value hasPendingBindings checks.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class DialogOutstandingDetailBindingImpl extends DialogOutstandingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Snake-case ids reach the camel-case fields through their slots: dismiss_button goes to slot
    // 1, which becomes dismissButton, the third view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.dismiss_button, 1);
    sViewsWithIds.put(ResourceIds.outstanding_label, 2);
    sViewsWithIds.put(ResourceIds.outstanding_recycler_view, 3);
    sViewsWithIds.put(ResourceIds.credit_line_label, 4);
    sViewsWithIds.put(ResourceIds.credit_recycler_view, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogOutstandingDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogOutstandingDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical order, hence the slot sequence 4, 5, 1, 2, 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears any tag on the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // With no variables declared, nothing is stored whatever the id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
