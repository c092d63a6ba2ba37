/*
 * Concrete binding for the scrollbar list layout. It maps four view slots and hands them to the
 * base class. Because there are no variables and no observed fields, its dirty-flag bookkeeping
 * only records whether a pass has run since the last invalidation.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutRecyclerviewScrollbarBindingImpl extends LayoutRecyclerviewScrollbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There is no include here, so only id-bearing views and the root are mapped, into four slots.
    sIncludes = null;
    // Slot numbers here match the casts in the constructor. For example, the noDataMsg id goes to
    // slot 2, which becomes the TextView field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.recyclerView, 1);
    sViewsWithIds.put(ResourceIds.noDataMsg, 2);
    sViewsWithIds.put(ResourceIds.progress_bar, 3);
  }

  /**
   * Starts as all ones, so hasPendingBindings is true until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;

  public LayoutRecyclerviewScrollbarBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutRecyclerviewScrollbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange never has an id to
    // handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[1]
        );
    // Clears the root's tag before this binding stores itself on the root.
    this.parent.setTag(null);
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
        // The only bit used; setting it and requesting a rebind just schedules an empty pass.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
