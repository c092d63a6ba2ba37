/*
 * Concrete view-more binding that has no variables. It maps a CardView root and two id-only text
 * views into a three-slot array and passes the text views to the parent. A single dirty bit only
 * marks a pending bind. executeBindings clears it, and setVariable rejects every id.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class ItemViewMoreProductBindingImpl extends ItemViewMoreProductBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives moreProducts slot 1 and see_all slot 2, and slot 0 holds the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.moreProducts, 1);
    sViewsWithIds.put(ResourceIds.see_all, 2);
  }
  // views
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemViewMoreProductBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemViewMoreProductBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes to moreProducts and slot 2 to seeAll, matching the parent's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the only flag, 0x1, and schedules a pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is written to views, so clearing the flag ends the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id.
        return false;
    }
}
