/*
 * Maps the list layout's views into FragmentListBinding and routes all binding work to the
 * included go-to-cart binding, because this layout has no expressions of its own. Dirty bit 0x1
 * records a change reported by the include through local slot 0, and 0x2 records a full
 * invalidation, which also invalidates the include. executeBindings clears both bits and runs the
 * include's bindings, and hasPendingBindings reports work in either binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentListBindingImpl extends FragmentListBinding {
  private long mDirtyFlags = -1;

  private final RelativeLayout mboundView0;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: root 0, the include at 1, then recyclerView 2, noDataMsg 3 and the progress bar
    // 4; the include sits directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"layout_go_to_cart"}, new int[]{1}, new int[]{LayoutResources.layout_go_to_cart});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.recyclerView, 2);
    sViewsWithIds.put(ResourceIds.noDataMsg, 3);
    sViewsWithIds.put(ResourceIds.progress_bar, 4);
  }

  public FragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private  FragmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutGoToCartBinding) bindings[1], (TextView) bindings[3], (ProgressBar) bindings[4], (RecyclerView) bindings[2]);

    // Puts the include in local slot 0, the only slot allocated by the 1 passed to super; its
    // change reports come back as onFieldChange(0, ...).
    setContainedBinding(goToCartLayout);

    this.mboundView0 = ((RelativeLayout) bindings[0]);
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Starts with a full invalidation so the first pass runs the include's bindings too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed, so a pending 0x1 is replaced by 0x2; either bit is enough for
      // hasPendingBindings.
      this.mDirtyFlags = 0x2L;
    }
    this.goToCartLayout.invalidateAll();
    
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    if(this.goToCartLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onGoToCartLayoutChanged((LayoutGoToCartBinding) object, fieldId);
    }
    return false;
  }
  private boolean onGoToCartLayoutChanged(LayoutGoToCartBinding object, int fieldId) {
    // Only whole-object change reports (field id 0) mark this binding dirty.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }

    // This layout binds nothing itself, so a pass consists of running the include.
    ViewDataBinding.executeBindingsOn(this.goToCartLayout);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
