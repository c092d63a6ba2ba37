/*
 * Concrete binding for fragment_video_kyc. A static id-to-slot table lets mapBindings collect the
 * five views into an array, which the constructor casts and passes to the base class. The root
 * ConstraintLayout stays in a private field. The layout has no variables or observables, so the
 * dirty-flag methods only track one pending pass and write nothing.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentVideoKycBindingImpl extends FragmentVideoKycBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.videoIcon, 1);
    sViewsWithIds.put(ResourceIds.recordTitle, 2);
    sViewsWithIds.put(ResourceIds.recordDescription, 3);
    sViewsWithIds.put(ResourceIds.reasonText, 4);
    sViewsWithIds.put(ResourceIds.btnStartRecording, 5);
  }

  /**
   * All bits are set at the start, so the binding reports pending work until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentVideoKycBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Six slots are the root plus the five ids in the table.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private FragmentVideoKycBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order. For example,
    // btnStartRecording comes first but is read from bindings[5].
    super(bindingComponent, view, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // views
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // finish
    setRootTag(view);
    // Marks the binding dirty and requests a rebind, so the initial pass is scheduled.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared, because this layout binds no expressions.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so changes never trigger a rebind.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always reports that the given variable id is not one this layout declares.
        return false;
    }
}
