/*
 * Concrete binding for the address layout, which includes layout_onboarding_bottom. One
 * mapBindings pass, guided by sIncludes and sViewsWithIds, fills twelve slots with the root, the
 * included layout's binding and ten views, and the private constructor hands them to the parent.
 * mDirtyFlags is kept under this object's lock, and executeBindings, hasPendingBindings and
 * invalidateAll each also act on nextLayout, so the parent and the included binding are refreshed,
 * checked and invalidated together. Changes reported by nextLayout arrive through onFieldChange
 * and set bit 0x1.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public class FragmentAddressBindingImpl extends FragmentAddressBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
      // 12 slots: 0 is the root RelativeLayout, 1 is layout_onboarding_bottom included under the
      // root, and 2 to 11 are the views with ids. The same 12 is passed to mapBindings, so adding a
      // view means raising both.
      sIncludes = new IncludedLayouts(12);
      // The include sits under slot 0, the root, and gets slot 1, which mapBindings fills with the
      // included layout's binding rather than its view; this is why slot 1 is cast to
      // LayoutOnboardingBottomBinding.
      sIncludes.setIncludes(
              0
              , new String[] {"layout_onboarding_bottom"}
              , new int[] {1}
              , new int[] {LayoutResources.layout_onboarding_bottom});
      sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.addressProgressBar, 2);
    sViewsWithIds.put(ResourceIds.image, 3);
    sViewsWithIds.put(ResourceIds.stateLabel, 4);
    sViewsWithIds.put(ResourceIds.state, 5);
    sViewsWithIds.put(ResourceIds.districtLabel, 6);
    sViewsWithIds.put(ResourceIds.district, 7);
    sViewsWithIds.put(ResourceIds.blockLabel, 8);
    sViewsWithIds.put(ResourceIds.block, 9);
    sViewsWithIds.put(ResourceIds.pincodeLabel, 10);
    sViewsWithIds.put(ResourceIds.pincode, 11);
  }
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;

  public FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    // One binding variable: local field id 0 is nextLayout, handled in onFieldChange.
    super(bindingComponent, root, 1
          , (GreenProgressBar) bindings[2]
          , (Spinner) bindings[9]
          , (TextView) bindings[8]
          , (Spinner) bindings[7]
          , (TextView) bindings[6]
          , (ImageView) bindings[3]
          , (LayoutOnboardingBottomBinding) bindings[1]
          , (EditText) bindings[11]
          , (TextView) bindings[10]
          , (Spinner) bindings[5]
          , (TextView) bindings[4]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's plain tag before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    // Registers nextLayout as a binding contained in this one.
    setContainedBinding(nextLayout);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // Runs the included binding's pending work immediately, after this binding's own flag has been
    // cleared.
    ViewDataBinding.executeBindingsOn(nextLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here too.
    if (nextLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll()

  {
    synchronized (this) {
      // Assigns only bit 0x2, dropping any 0x1; nextLayout is invalidated as well before
      // requestRebind().
      this.mDirtyFlags = 2L;
    }
    nextLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNextLayout((LayoutOnboardingBottomBinding) variable, fieldId);
    }
    return false;
  }

  private boolean onChangeNextLayout(LayoutOnboardingBottomBinding NextLayout, int fieldId) {
    // Field id 0 is the library's id for a change to all properties, and any other field id is
    // ignored.
    if (fieldId == 0) {
      synchronized (this) {
        // Example: after invalidateAll the flag is 2, a full change in nextLayout ORs in 0x1 to
        // give 3, and executeBindings later stores 0.
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
