/*
 * Connects the license layout to its binding fields and forwards all binding work to the included
 * onboarding bottom binding, since this layout has no expressions of its own. The include is
 * registered as a contained binding in local slot 0, so its change reports reach onFieldChange and
 * set bit 0x1. invalidateAll sets bit 0x2 and also invalidates the include. executeBindings clears
 * the bits and runs the include's bindings, and hasPendingBindings counts pending work in either
 * binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public class FragmentLicenseBindingImpl extends FragmentLicenseBinding {
  private long mDirtyFlags = -1;

  private final RelativeLayout mboundView0;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: root 0, the include at 1 and the five id-mapped views at 2 to 6. setIncludes
    // states that the root (index 0) contains layout_onboarding_bottom, whose binding goes to slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"layout_onboarding_bottom"}, new int[]{1}, new int[]{LayoutResources.layout_onboarding_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.container, 2);
    sViewsWithIds.put(ResourceIds.progressBar, 3);
    sViewsWithIds.put(ResourceIds.image, 4);
    sViewsWithIds.put(ResourceIds.uploadDocumentsLabel, 5);
    sViewsWithIds.put(ResourceIds.documentsLayout, 6);
  }

  public FragmentLicenseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private  FragmentLicenseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field is the one the contained include uses.
    super(bindingComponent, root, 1
        , (ScrollView) bindings[2], (LinearLayout) bindings[6], (ImageView) bindings[4], (LayoutOnboardingBottomBinding) bindings[1], (GreenProgressBar) bindings[3], (TextView) bindings[5]);

    this.mboundView0 = ((RelativeLayout) bindings[0]);
    this.mboundView0.setTag(null);

    // Makes this binding the parent of nextLayout, so the include's change reports arrive here as
    // local field 0.
    setContainedBinding(nextLayout);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x2L;
    }
    // Invalidating the include as well means a full refresh reaches its views too.
    this.nextLayout.invalidateAll();
    
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // A clean parent can still have pending work inside the include.
    if(this.nextLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onNextLayoutChanged((LayoutOnboardingBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onNextLayoutChanged(LayoutOnboardingBottomBinding object, int fieldId) {
    // Field id 0 is a whole-object change report; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }

    // With no expressions of its own, this layout's pass consists of running the include's
    // bindings.
    ViewDataBinding.executeBindingsOn(this.nextLayout);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
