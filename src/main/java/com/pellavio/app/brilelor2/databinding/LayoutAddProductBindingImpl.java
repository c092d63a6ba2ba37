/*
 * Concrete add-product binding that has no variables. It maps a LinearLayoutCompat root and eight
 * id-only views into a nine-slot array and passes them to the parent in its parameter order. A
 * single dirty bit only marks a pending bind. executeBindings clears it, and setVariable rejects
 * every id.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutAddProductBindingImpl extends LayoutAddProductBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives minus, minusIcon, pack_quantity, plus, plusIcon, viewGroup, add and update slots 1 to 8
   * in that order, and slot 0 holds the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.minus, 1);
    sViewsWithIds.put(ResourceIds.minusIcon, 2);
    sViewsWithIds.put(ResourceIds.pack_quantity, 3);
    sViewsWithIds.put(ResourceIds.plus, 4);
    sViewsWithIds.put(ResourceIds.plusIcon, 5);
    sViewsWithIds.put(ResourceIds.viewGroup, 6);
    sViewsWithIds.put(ResourceIds.add, 7);
    sViewsWithIds.put(ResourceIds.update, 8);
  }
  // views
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public LayoutAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // The array size of 9 is the root plus the eight id-mapped views.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Maps slots to the parent's order: add 7, minus 1, minusIcon 2, packQuantity 3, plus 4,
    // plusIcon 5, update 8, viewGroup 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[6]
    );
    // Slot 0 must be a LinearLayoutCompat or the cast throws.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the only flag and schedules a pass.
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
      // No data-bound values exist, so clearing the bit is the whole bind.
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
        // Returns false for every variable id.
        return false;
    }
}
