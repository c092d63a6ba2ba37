/*
 * Concrete binding for fragment_video_play. mapBindings uses the static id table to gather the
 * group, the video view, the play image and both buttons into an array. The constructor casts
 * these into the base fields and keeps the root ConstraintLayout itself. There are no variables or
 * observables, so the dirty flag records only whether one empty pass is pending.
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

public class FragmentVideoPlayBindingImpl extends FragmentVideoPlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.allViews, 1);
    sViewsWithIds.put(ResourceIds.videoView, 2);
    sViewsWithIds.put(ResourceIds.btnPlay, 3);
    sViewsWithIds.put(ResourceIds.submitVideo, 4);
    sViewsWithIds.put(ResourceIds.recaptureVideo, 5);
  }

  /**
   * Starts with all bits set, so work stays pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Six slots hold the root and the five ids in the table.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private FragmentVideoPlayBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The casts follow the base parameter order. For example, recaptureVideo, the third argument,
    // comes from bindings[5], and submitVideo, the fourth, comes from bindings[4].
    super(bindingComponent, view, 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.VideoView) bindings[2]
        );
    // views
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // finish
    setRootTag(view);
    // Sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the rebind, because no expressions are bound.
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
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }
}
