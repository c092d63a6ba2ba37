/*
 * Assembles the fragment_gst_number binding from its own views and three child bindings of
 * included layouts: two layout_doc_upload and one layout_onboarding_bottom. It has no values of
 * its own to bind, so hasPendingBindings, invalidateAll and executeBindings mainly forward to the
 * children. onFieldChange turns a child notification into a bit in mDirtyFlags: 0x1 front, 0x2
 * bottom, 0x4 back, and 0x8 for a full rebind.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public class FragmentGstNumberBindingImpl extends FragmentGstNumberBinding {

  /**
   * Sized to the seven slots that mapBindings fills.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);

  static {
    // Slot 0, the root, includes layout_onboarding_bottom into slot 4, and slot 1, the
    // LinearLayout, includes two layout_doc_upload copies into slots 2 and 3.
    sIncludes.setIncludes(0, new String[] {"layout_onboarding_bottom"}, new int[] {4}, new int[] { LayoutResources.layout_onboarding_bottom});
    sIncludes.setIncludes(1, new String[] {"layout_doc_upload", "layout_doc_upload"}, new int[] {2, 3}, new int[] {LayoutResources.layout_doc_upload, LayoutResources.layout_doc_upload});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by id only: container in slot 5 and progressBar in slot 6.
    sViewsWithIds.put(ResourceIds.container, 5);
    sViewsWithIds.put(ResourceIds.progressBar, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentGstNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentGstNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field count 3 covers the child bindings handled in onFieldChange. Slot 3 becomes
    // backDocLayout and slot 2 frontDocLayout.
    super(bindingComponent, root, 3
        , (LayoutDocUploadBinding) bindings[3]
        , (ScrollView) bindings[5]
        , (LayoutDocUploadBinding) bindings[2]
        , (LayoutOnboardingBottomBinding) bindings[4]
        , (GreenProgressBar) bindings[6]
    );
    // Makes each child a contained binding of this one, so its rebinds are driven by this parent.
    setContainedBinding(backDocLayout);
    setContainedBinding(frontDocLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(nextLayout);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are checked first, then each child is asked, and any one with pending work makes
      // the whole report true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (frontDocLayout.hasPendingBindings()) {
      return true;
    }
    if (backDocLayout.hasPendingBindings()) {
      return true;
    }
    if (nextLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 marks a full rebind on this binding, and each child is then invalidated too, so all
      // four refresh.
      mDirtyFlags = 0x8L;
    }
    frontDocLayout.invalidateAll();
    backDocLayout.invalidateAll();
    nextLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the front document binding, 1 the bottom bar and 2 the back document
    // binding; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFrontDocLayout((LayoutDocUploadBinding) object, fieldId);
      case 1 :
        return onChangeNextLayout((LayoutOnboardingBottomBinding) object, fieldId);
      case 2 :
        return onChangeBackDocLayout((LayoutDocUploadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFrontDocLayout(LayoutDocUploadBinding FrontDocLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNextLayout(LayoutOnboardingBottomBinding NextLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBackDocLayout(LayoutDocUploadBinding BackDocLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // After clearing its own flags, the binding runs each child's pending bindings in the order
      // front, back, bottom.
      mDirtyFlags = 0;
    }
    executeBindingsOn(frontDocLayout);
    executeBindingsOn(backDocLayout);
    executeBindingsOn(nextLayout);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
