/*
 * Concrete FAQ answer binding. It maps the root LinearLayout and four child views by id, clears
 * the root's tag and marks itself dirty. Nothing is bound or observed, so executeBindings only
 * resets the dirty flag and hasPendingBindings only reads it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateFaqAnswerBindingImpl extends TemplateFaqAnswerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots: titleContainer 1, title 2, arrow 3, description 4. Root slot 0 makes 5, the count
    // passed to mapBindings.
    sViewsWithIds.put(ResourceIds.titleContainer, 1);
    sViewsWithIds.put(ResourceIds.title, 2);
    sViewsWithIds.put(ResourceIds.arrow, 3);
    sViewsWithIds.put(ResourceIds.description, 4);
  }

  private final LinearLayout mboundView0;

  public TemplateFaqAnswerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TemplateFaqAnswerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's alphabetical parameter order turns into slots 3, 4, 2, 1, and a localFieldCount
    // of 0 means no observed fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Value 1 replaces the all-ones initial value, so a rebind is reported as pending until
        // executeBindings writes 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      none
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no layout variables, so every variable id is rejected.
        return false;
    }
}
