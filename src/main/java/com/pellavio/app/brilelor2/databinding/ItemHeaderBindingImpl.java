/*
 * Concrete header binding that has no variables. It maps the root and three id-only text views
 * into a four-slot array, passes the text views to the parent and uses a single dirty bit that
 * only marks a pending bind. executeBindings just clears that bit because no view value comes from
 * data. setVariable rejects every id.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives title, sub_title and see_all slots 1, 2 and 3, and slot 0 holds the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.title, 1);
    sViewsWithIds.put(ResourceIds.sub_title, 2);
    sViewsWithIds.put(ResourceIds.see_all, 3);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Views are passed in the parent's parameter order (seeAll, subTitle, title), which is slots
    // 3, 2 and 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag and stands for a full refresh.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true only between invalidateAll and the next executeBindings.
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
      // No data flows into the views, so clearing the flag is the whole bind. Afterward
      // hasPendingBindings returns false.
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
        // Returns false for every id, so a caller is told this layout accepts no variable.
        return false;
    }
}
