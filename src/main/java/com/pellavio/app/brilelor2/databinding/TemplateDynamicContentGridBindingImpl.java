/*
 * Concrete grid binding with no variables and no observed fields. It resolves the root
 * LinearLayout and three child views by id, then keeps only a dirty flag. invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateDynamicContentGridBindingImpl extends TemplateDynamicContentGridBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array: title 1, description 2, grid 3. Slot 0
    // is the root, so mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.titleText, 1);
    sViewsWithIds.put(ResourceIds.descriptionText, 2);
    sViewsWithIds.put(ResourceIds.gridViewList, 3);
  }

  private final LinearLayout mboundView0;

  public TemplateDynamicContentGridBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TemplateDynamicContentGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With a localFieldCount of 0 nothing observable is tracked, which is why onFieldChange
    // returns false. The super constructor takes description, grid, title in that order, hence
    // slots 2, 3, 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
        // Value 1 replaces the all-ones initial value. hasPendingBindings reports true until
        // executeBindings resets it to 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      none
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }
}
