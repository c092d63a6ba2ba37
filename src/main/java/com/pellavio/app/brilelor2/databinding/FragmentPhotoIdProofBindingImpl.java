/*
 * Binds the photo ID proof layout and forwards each rebind to the included bottom layout's
 * binding. The constructor maps 7 slots and passes slot 1 on as that nested binding. It registers
 * the nested binding with setContainedBinding, then invalidates both itself and the child. Child
 * changes come back through onFieldChange as local field 0 and set flag 0x1L, and invalidateAll
 * sets 0x2L. executeBindings has no views of its own to fill: it clears the flags and runs the
 * child's bindings, while hasPendingBindings stays true as long as either binding still has
 * pending work.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.BR;

public class FragmentPhotoIdProofBindingImpl extends FragmentPhotoIdProofBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the bindings array; the include is attached under slot 0, the root, and
        // its binding goes into slot 1 with layout layout_onboarding_bottom.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_onboarding_bottom"}, 
            new int[] {1}, 
            new int[] {com.pellavio.app.brilelor2.R.layout.layout_onboarding_bottom});
        // Slot 0 is the root and slot 1 the include, so the id'd views take slots 2 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.container, 2);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.progressBar, 3);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.image, 4);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.uploadDocumentsLabel, 5);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.documentsLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPhotoIdProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoIdProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the included binding is that field, seen as
        // number 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.pellavio.app.brilelor2.databinding.LayoutOnboardingBottomBinding) bindings[1]
            , (com.pellavio.app.brilelor2.compoundviews.GreenProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of nextLayout, so the child's rebind requests are
        // handled through this binding.
        setContainedBinding(this.nextLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L) here and invalidates the child separately, because the
                // child keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        nextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's own flags, so pending work in either one
        // yields true.
        if (nextLayout.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onNextLayoutChanged((com.pellavio.app.brilelor2.databinding.LayoutOnboardingBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNextLayoutChanged(com.pellavio.app.brilelor2.databinding.LayoutOnboardingBottomBinding NextLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child dirty and returns true; any other
        // fieldId returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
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
            // The flags are cleared under the lock first, and the child's bindings then run
            // outside it.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(nextLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
