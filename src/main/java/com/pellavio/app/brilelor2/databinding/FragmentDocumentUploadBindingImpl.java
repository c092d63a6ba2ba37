/*
 * Binds the document upload layout, which nests three included layouts. The bottom bar sits under
 * the root at slot 0, and two document upload blocks sit under the LinearLayout at slot 1. Each
 * child binding is registered as an observed field, so a change in a child sets a bit here.
 * invalidateAll, hasPendingBindings and executeBindings each also act on the three children, in
 * the order front, back, next.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentDocumentUploadBindingImpl extends FragmentDocumentUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized for 7 slots; slot 0 includes the bottom bar into slot 4, and
        // slot 1 includes two doc upload layouts into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_onboarding_bottom"},
            new int[]{4}, new int[]{ LayoutResources.layout_onboarding_bottom});
        sIncludes.setIncludes(1, new String[]{"layout_doc_upload", "layout_doc_upload"},
            new int[]{2, 3}, new int[]{LayoutResources.layout_doc_upload, LayoutResources.layout_doc_upload});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view and progress bar are found by id, in slots 5 and 6.
        sViewsWithIds.put(ResourceIds.container, 5);
        sViewsWithIds.put(ResourceIds.progressBar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDocumentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are root, inner LinearLayout, three included bindings and two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the child bindings; slot 3 becomes backDocLayout and slot 2
        // frontDocLayout.
        super(bindingComponent, root, 3
            , (LayoutDocUploadBinding) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (LayoutDocUploadBinding) bindings[2]
            , (LayoutOnboardingBottomBinding) bindings[4]
            , (com.pellavio.app.brilelor2.compoundviews.GreenProgressBar) bindings[6]
            );
        // setContainedBinding links each child to this binding as its container, so child rebinds
        // are driven from here.
        this.setContainedBinding(backDocLayout);
        this.setContainedBinding(frontDocLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(nextLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, outside bits 0 to 2 that child notifications set, so a full
                // invalidation is told apart from a child change.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so the next pass rebinds all of them; requestRebind then
        // runs once for the whole tree.
        this.frontDocLayout.invalidateAll();
        this.backDocLayout.invalidateAll();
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
        // Pending if this binding or any child still has work; the first hit returns true.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local ids differ from slot order: 0 is front, 1 is next, 2 is back.
        switch (localFieldId) {
            case 0 :
                return onFrontDocChanged((LayoutDocUploadBinding) variable, fieldId);
            case 1 :
                return onNextLayoutChanged((LayoutOnboardingBottomBinding) variable, fieldId);
            case 2 :
                return onBackDocChanged((LayoutDocUploadBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onFrontDocChanged(LayoutDocUploadBinding FrontDoc, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-binding change, marks this binding dirty.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onNextLayoutChanged(LayoutOnboardingBottomBinding NextLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onBackDocChanged(LayoutDocUploadBinding BackDoc, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are bound at this level, so the flags are cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in a fixed order.
        executeBindingsOn(frontDocLayout);
        executeBindingsOn(backDocLayout);
        executeBindingsOn(nextLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every variable id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
