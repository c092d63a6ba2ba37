/*
 * Binds the hyperlocal product stock layout, which has no variables. The constructor locates the
 * CardView root and the five id'd views through mapBindings, and each binding pass only clears a
 * dirty mark. mDirtyFlags starts with every bit set, invalidateAll narrows it to 0x1 and
 * executeBindings resets it to 0. As a result, hasPendingBindings reports true from construction
 * until the first pass runs.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class DialogHyperlocalProductStockBindingImpl extends DialogHyperlocalProductStockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.title, 1);
    sViewsWithIds.put(ResourceIds.close, 2);
    sViewsWithIds.put(ResourceIds.description, 3);
    sViewsWithIds.put(ResourceIds.confirmationButton, 4);
    sViewsWithIds.put(ResourceIds.cancellationButton, 5);
  }
  @NonNull
  private final CardView mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogHyperlocalProductStockBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogHyperlocalProductStockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind or lookup on that view returns this
    // instance instead of creating a new one.
    setRootTag(root);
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
