/*
 * Concrete binding for the product-list layout. It maps six slots of views and then stores the
 * five public ones through the base constructor. It keeps the root RelativeLayout privately. It
 * observes the included add_to_cart binding as local field 0, and shares mDirtyFlags under the
 * object lock across invalidateAll, onFieldChange and executeBindings. With no variables declared,
 * executing bindings only forwards to the nested binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutRecyclerviewProductListIdBindingImpl extends LayoutRecyclerviewProductListIdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots. Slot 0 is the root, the include inside it fills slot 1, and the four
    // id-bearing views fill slots 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"add_to_cart"}, new int[] {1}, new int[] {LayoutResources.add_to_cart});
    // Maps view ids to slots, and the constructor casts by the same numbers. For example, the
    // progress_bar id lands in slot 5, which becomes the progressBar field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.outstandingView, 2);
    sViewsWithIds.put(ResourceIds.recyclerView, 3);
    sViewsWithIds.put(ResourceIds.noDataMsg, 4);
    sViewsWithIds.put(ResourceIds.progress_bar, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits start set, so work is pending until the first execution. Bit 0 means the nested
   * binding changed and bit 1 means a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public LayoutRecyclerviewProductListIdBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutRecyclerviewProductListIdBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AddToCartBinding) bindings[1]
        , (TextView) bindings[4]
        , (ComposeView) bindings[2]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[3]
        );
    // Links the nested binding to this one, so its rebind requests are routed through this
    // binding.
    this.setContainedBinding(this.goToCartLayout);
    // The root is kept only as a private field because no public field exposes it.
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
    // Also reports pending work that is left only in the nested binding.
    if (goToCartLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // Invalidates the nested binding too, so one call refreshes both levels.
    goToCartLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only field id 0 exists, because the local field count is 1. Other ids fall through and
        // return false.
        return onGoToCartLayoutChanged((AddToCartBinding) object, fieldId);
    }
    return false;
  }
  private boolean onGoToCartLayoutChanged(AddToCartBinding GoToCartLayout, int fieldId) {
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
    // Flags are reset first, so a change reported while the nested binding runs sets new bits and
    // schedules another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(goToCartLayout);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
