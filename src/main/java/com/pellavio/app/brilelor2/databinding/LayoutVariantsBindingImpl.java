/*
 * Concrete binding for the variants layout. It maps six view slots, passes five to the base class
 * and keeps the root RelativeLayout privately. Nothing is observed and no variables are declared,
 * so mDirtyFlags only records whether a pass has run since the last invalidation.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutVariantsBindingImpl extends LayoutVariantsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There is no include. Slot 0 is the root and the five id-bearing views take slots 1 to 5.
    sIncludes = null;
    // The constructor casts by these slot numbers. For example, the recycler_view id goes to slot
    // 5, which becomes recyclerView, and sheetHandle goes to slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.sheetHandle, 1);
    sViewsWithIds.put(ResourceIds.dismiss_button, 2);
    sViewsWithIds.put(ResourceIds.tvSelectPackSize, 3);
    sViewsWithIds.put(ResourceIds.product, 4);
    sViewsWithIds.put(ResourceIds.recycler_view, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts as all ones, so a pass is pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutVariantsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutVariantsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange returns false for every
    // id.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        , (View) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag and schedules a pass, which only clears it again.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so resetting the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
