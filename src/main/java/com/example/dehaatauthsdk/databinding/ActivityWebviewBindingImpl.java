/*
 * Concrete binding for the web-view layout with no variables or observable fields. The constructor
 * maps the root's views into a three-slot array, passes the web view and progress bar to the
 * superclass, records the binding on the root, and marks it dirty. A dirty flag guarded by the
 * object's lock records pending work, and executeBindings only clears it.
 */
package com.example.dehaatauthsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array: 0 is the root, 1 the web view, 2 the progress bar.
    sViewsWithIds.put(com.example.dehaatauthsdk.ViewIds.webView, 1);
    sViewsWithIds.put(com.example.dehaatauthsdk.ViewIds.progressBar, 2);
  }

  // views
  private final RelativeLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The count 3 sizes the array for the root plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag that the mapper checked, and setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  /**
   * Called from the constructor. Until then mDirtyFlags is -1 (all bits set), so
   * hasPendingBindings() already reports pending work.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value counts as pending, so hasPendingBindings returns true until
      // executeBindings runs.
      this.mDirtyFlags = 1L;
    }
    // Asks the library to schedule a rebind, which later calls executeBindings.
    this.requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // With nothing to bind, executing only resets the flag to 0 so hasPendingBindings turns
          // false.
          this.mDirtyFlags = 0L;
      }
  }
}
