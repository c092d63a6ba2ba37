/*
 * Concrete binding for fragment_video_record. A static table assigns ten view ids to array slots.
 * mapBindings fills those slots from the inflated tree, and the constructor casts each one into
 * the matching base field. The root ConstraintLayout is kept privately. With no variables or
 * observables, the dirty-flag methods only mark and clear one pending pass.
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

public class FragmentVideoRecordBindingImpl extends FragmentVideoRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.containerView, 1);
    sViewsWithIds.put(ResourceIds.videoView, 2);
    sViewsWithIds.put(ResourceIds.guideline1, 3);
    sViewsWithIds.put(ResourceIds.bottomLayout, 4);
    sViewsWithIds.put(ResourceIds.promptLayout, 5);
    sViewsWithIds.put(ResourceIds.promptText, 6);
    sViewsWithIds.put(ResourceIds.btnNextPrompt, 7);
    sViewsWithIds.put(ResourceIds.btnStartRecording, 8);
    sViewsWithIds.put(ResourceIds.recordingStartText, 9);
    sViewsWithIds.put(ResourceIds.recordingTime, 10);
  }

  /**
   * Every bit is set at first, so a pass is pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentVideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Eleven slots are the root plus the ten ids in the table.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }

  private FragmentVideoRecordBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Arguments follow the base constructor's order. For example, bottomLayout, the first
    // argument, is read from slot 4, and videoView, the last, from slot 2.
    super(bindingComponent, view, 0
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.camera.view.PreviewView) bindings[2]
        );
    // views
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the layout tag from the root, so setRootTag can attach this binding to it.
    this.mboundView0.setTag(null);
    // finish
    setRootTag(view);
    // Flags the binding dirty and asks for the first rebind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; clearing the flag is the entire pass.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        // Any nonzero flag means a pass is still waiting.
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
    // No observables are tracked, so no change marks the binding dirty.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // False for every id, because the layout declares no variables.
        return false;
    }
}
