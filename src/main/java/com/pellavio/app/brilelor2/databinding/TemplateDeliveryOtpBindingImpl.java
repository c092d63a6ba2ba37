/*
 * Concrete delivery OTP binding. The constructor maps the inflated views into an array, keeps the
 * root container and the included binding, then marks everything dirty. Dirty state lives in the
 * mDirtyFlags long and is guarded by synchronizing on this. Bit 0 tracks the included binding, and
 * invalidateAll sets bit 1. executeBindings only clears the flags and forwards to the included
 * binding, because the template declares no variables.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public class TemplateDeliveryOtpBindingImpl extends TemplateDeliveryOtpBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // View index 0, the container, holds one include, and its binding lands in slot 1 of the
    // bindings array, which matches the cast in the constructor.
    sIncludes.setIncludes(0, new String[] {"layout_delivery_otp"}, new int[] {1}, new int[] {LayoutResources.layout_delivery_otp});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public TemplateDeliveryOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TemplateDeliveryOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 1 gives one observed field, id 0, which onFieldChange routes to the
    // included binding.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (LayoutDeliveryOtpBinding) bindings[1]
        );
    this.container.setTag(null);
    this.setContainedBinding(deliveryContainer);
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
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (deliveryContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Value 2 sets bit 1, so hasPendingBindings reports work. The child is invalidated as well
        // so that it rebinds itself.
        mDirtyFlags = 2;
    }
    deliveryContainer.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDeliveryContainerChanged((com.pellavio.app.brilelor2.databinding.LayoutDeliveryOtpBinding) object, fieldId);
    }
    return false;
  }
  private boolean onDeliveryContainerChanged(com.pellavio.app.brilelor2.databinding.LayoutDeliveryOtpBinding DeliveryContainer, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // A change to the included binding sets bit 0 and returns true, which asks for a rebind
          // of this binding.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // batch finished
    ViewDataBinding.executeBindingsOn(deliveryContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      bit 0 = deliveryContainer
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No layout variables are declared, so every variable id is rejected.
        return false;
    }
}
