/*
 * Concrete recommended-product binding that has no variables. It maps a CardView root and five
 * id-only views into a six-slot array and passes the five views to the parent. A single dirty bit
 * only marks that a bind is pending. executeBindings clears it without touching any view, and
 * setVariable rejects every id.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class ItemRecommendProductBindingImpl extends ItemRecommendProductBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives productImage, discount_tag, productName, tvdiscountTag and productDescription slots 1 to
   * 5 in that order, and slot 0 holds the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.productImage, 1);
    sViewsWithIds.put(ResourceIds.discount_tag, 2);
    sViewsWithIds.put(ResourceIds.productName, 3);
    sViewsWithIds.put(ResourceIds.tvdiscountTag, 4);
    sViewsWithIds.put(ResourceIds.productDescription, 5);
  }
  // views
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemRecommendProductBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array size of 6 is the root plus the five id-mapped views.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRecommendProductBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's order: discountTag 2, productDescription 5, productImage 1,
    // productName 3, tvdiscountTag 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
    );
    // Slot 0 must be a CardView or the cast throws.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single full-refresh bit and schedules a pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No values come from data, so clearing the bit is the whole bind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
