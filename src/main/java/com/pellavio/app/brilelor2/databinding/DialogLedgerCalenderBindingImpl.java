/*
 * Concrete binding for the ledger calendar layout, which has no bound variables. Construction maps
 * the RelativeLayout root and ten id'd views into an eleven-slot array and hands them to the
 * parent in its constructor order. It then tags the root and marks everything dirty. Each later
 * binding pass has nothing to set and only clears mDirtyFlags, which is read and written under the
 * instance lock in each of the three methods that touch it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class DialogLedgerCalenderBindingImpl extends DialogLedgerCalenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers differ from the parent's argument order, so the casts below pick slots out of
    // sequence: cancelButton is slot 9 but the third view argument, and okButton is slot 10 but
    // the sixth.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.calenderDialogLabel, 1);
    sViewsWithIds.put(ResourceIds.calenderRangeContainer, 2);
    sViewsWithIds.put(ResourceIds.fromContainer, 3);
    sViewsWithIds.put(ResourceIds.fromDateBox, 4);
    sViewsWithIds.put(ResourceIds.toLabel, 5);
    sViewsWithIds.put(ResourceIds.toContainer, 6);
    sViewsWithIds.put(ResourceIds.toDateBox, 7);
    sViewsWithIds.put(ResourceIds.subDivider, 8);
    sViewsWithIds.put(ResourceIds.cancelButton, 9);
    sViewsWithIds.put(ResourceIds.okButton, 10);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * With all bits set the binding counts as pending until invalidateAll replaces the value with
   * 0x1 during construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogLedgerCalenderBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogLedgerCalenderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // _localFieldCount is 0 because no observable field is tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so hasPendingBindings stays true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
}
