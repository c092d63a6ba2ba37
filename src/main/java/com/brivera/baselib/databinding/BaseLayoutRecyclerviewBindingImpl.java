/*
 * Concrete binding built from an existing root view. mapBindings walks the tree once and fills a
 * four-slot array: slot 0 is the root and slots 1 to 3 are the views listed in sViewsWithIds. The
 * constructor hands those slots to the parent's fields. The layout has no variables or observed
 * fields, so binding only clears the dirty flag, which invalidateAll sets before asking for a
 * rebind.
 */
package com.brivera.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class BaseLayoutRecyclerviewBindingImpl extends BaseLayoutRecyclerviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the mapBindings array; the slots must match the indexes read
   * in the constructor, e.g. noRecordText is 2 here and bindings[2] below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.progressBar, 1);
    sViewsWithIds.put(ViewIds.noRecordText, 2);
    sViewsWithIds.put(ViewIds.recyclerView, 3);
  }
  private final RelativeLayout mboundView0;

  public BaseLayoutRecyclerviewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 4 is the array size: one slot for the root plus the three views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BaseLayoutRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag that the mapper checked, and setRootTag then records this binding on
    // the root.
    this.mboundView0.setTag(null);
    View view = root;
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag bit this layout uses, and it marks the whole binding as needing a
      // rebind.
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
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so running the bindings just resets the flags that hasPendingBindings
      // reads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
