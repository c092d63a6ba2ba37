/*
 * Concrete binding for the download-progress layout. It maps two view slots, the root LinearLayout
 * and the ProgressBar, and passes the bar to the base class. With no variables and no observed
 * fields, mDirtyFlags only tracks whether an empty pass is still owed.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutUpdateDownloadProgressBindingImpl extends LayoutUpdateDownloadProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There is no include, so there are two slots: slot 0 is the root and slot 1 comes from the
    // progress_bar id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.progress_bar, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set, so work is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutUpdateDownloadProgressBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutUpdateDownloadProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        );
    // The root has no public field, so it is kept privately here.
    this.mboundView0 = (LinearLayout) bindings[0];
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use. This call makes hasPendingBindings true again until the
        // next pass.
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
