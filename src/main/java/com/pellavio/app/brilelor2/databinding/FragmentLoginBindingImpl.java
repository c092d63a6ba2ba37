/*
 * Wires the login layout's eighteen binding slots into FragmentLoginBinding and delegates all
 * binding work to the included WhatsApp consent binding, since this layout has no expressions of
 * its own. Two ConstraintLayouts are kept privately: the root and the container that holds the
 * include. Bit 0x1 marks a change reported by the include through local slot 0, and bit 0x2 marks
 * a full invalidation, which also invalidates the include. executeBindings clears the bits and
 * runs the include, and hasPendingBindings checks both bindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
  private long mDirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  /**
   * Index 1 is the container the include is declared in, as setIncludes below states.
   */
  private final ConstraintLayout mboundView1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eighteen slots: root 0, its container 1, the include 2 and fifteen id-mapped views at 3 to
    // 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, new String[]{"layout_whatsapp_consent"}, new int[]{2}, new int[]{LayoutResources.layout_whatsapp_consent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.image, 3);
    sViewsWithIds.put(ResourceIds.welcomeText, 4);
    sViewsWithIds.put(ResourceIds.loginText, 5);
    sViewsWithIds.put(ResourceIds.bg_view, 6);
    sViewsWithIds.put(ResourceIds.prefix, 7);
    sViewsWithIds.put(ResourceIds.number, 8);
    sViewsWithIds.put(ResourceIds.changeServer, 9);
    sViewsWithIds.put(ResourceIds.otpCheckbox, 10);
    sViewsWithIds.put(ResourceIds.callUsAt, 11);
    sViewsWithIds.put(ResourceIds.termsCheckbox, 12);
    sViewsWithIds.put(ResourceIds.terms, 13);
    sViewsWithIds.put(ResourceIds.bottomContainer, 14);
    sViewsWithIds.put(ResourceIds.nextButton, 15);
    sViewsWithIds.put(ResourceIds.progress_bar, 16);
    sViewsWithIds.put(ResourceIds.app_version, 17);
  }

  public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private  FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of order to match the superclass parameter order; for example,
    // appVersion is slot 17 and whatsappLayout is slot 2.
    super(bindingComponent, root, 1
        , (TextView) bindings[17], (View) bindings[6], (ConstraintLayout) bindings[14], (TextView) bindings[11], (TextView) bindings[9], (ImageView) bindings[3], (TextView) bindings[5], (Button) bindings[15], (EditText) bindings[8], (CheckBox) bindings[10], (TextView) bindings[7], (ProgressBar) bindings[16], (TextView) bindings[13], (CheckBox) bindings[12], (TextView) bindings[4], (LayoutWhatsappConsentBinding) bindings[2]);

    this.mboundView0 = ((ConstraintLayout) bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ConstraintLayout) bindings[1]);
    // Clears the tag used to find this container, as is done for the root.
    this.mboundView1.setTag(null);

    // Takes local slot 0, the only one allowed by the 1 passed to super.
    setContainedBinding(whatsappLayout);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x2L;
    }
    // The include is invalidated with the parent so that a full refresh reaches its views.
    this.whatsappLayout.invalidateAll();
    
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // The parent's bits may be clear while the include still has pending work.
    if(this.whatsappLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onWhatsappLayoutChanged((LayoutWhatsappConsentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onWhatsappLayoutChanged(LayoutWhatsappConsentBinding object, int fieldId) {
    // Only field id 0, a whole-object change report, marks the parent dirty.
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

    // Because the bits are cleared first, a report that arrives while the include runs leaves a
    // new bit for a later pass.
    ViewDataBinding.executeBindingsOn(this.whatsappLayout);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
