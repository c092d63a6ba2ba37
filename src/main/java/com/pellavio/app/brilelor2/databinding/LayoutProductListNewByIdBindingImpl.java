/*
 * Concrete binding for the refresh-wrapped product list. It maps the inflated views into a slot
 * array, hands them to the base class, and tracks pending work in mDirtyFlags under the object
 * lock. The layout declares no variables, so binding work only forwards execution to the included
 * list binding. It watches that nested binding as local field 0.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellavio.app.brilelor2.LayoutResources;

public class LayoutProductListNewByIdBindingImpl extends LayoutProductListNewByIdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are two slots in total. The include sits inside slot 0, the root refresh view, and its
    // binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"layout_recyclerview_product_list_id"}, new int[] {1}, new int[] {LayoutResources.layout_recyclerview_product_list_id});
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   * Bit 0 marks a change in the nested binding and bit 1 marks a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public LayoutProductListNewByIdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutProductListNewByIdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observed field, id 0, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (LayoutRecyclerviewProductListIdBinding) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Links the nested binding to this one, so its rebind requests go through this binding.
    this.setContainedBinding(this.productListLayout);
    this.swipeToRefresh.setTag(null);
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
    // Returns true even when this binding's own flags are clear but the nested binding still has
    // work.
    if (productListLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // Invalidates the nested binding as well, so a single call refreshes the whole tree.
    productListLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any id other than 0 is ignored and returns false, which means no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onProductListLayoutChanged((LayoutRecyclerviewProductListIdBinding) object, fieldId);
    }
    return false;
  }
  private boolean onProductListLayoutChanged(LayoutRecyclerviewProductListIdBinding ProductListLayout, int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the nested binding runs. A change reported during that run sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(productListLayout);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so every variable id is rejected.
        return false;
    }
}
