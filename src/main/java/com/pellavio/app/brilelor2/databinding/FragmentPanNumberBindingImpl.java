/*
 * Binds the fragment_pan_number layout, which has no variables, to its views and its three
 * included bindings. A static table says which of seven binding slots hold included layouts and
 * which hold views found by resource id. The constructor resolves all seven slots from the
 * inflated root and passes them to the base class. Changes reported by the two doc-upload children
 * and the bottom-bar child each set one bit in mDirtyFlags, and a full invalidation sets a fourth.
 * A rebind therefore only clears the flags and pushes pending work down into the three children.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

/**
 * LayoutBinder for {@code fragment_pan_number}.
 */
public class FragmentPanNumberBindingImpl extends FragmentPanNumberBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root RelativeLayout, 1 a LinearLayout, 2 and 3 the two doc-upload
        // includes, 4 the bottom include, and 5 and 6 views found by id.
        sIncludes = new IncludedLayouts(7);
        String[] includeLayouts = new String[]{"layout_onboarding_bottom"};
        int[] includeIds = new int[]{4};
        int[] includeLayoutRes = new int[]{LayoutResources.layout_onboarding_bottom};
        // The first argument is the slot of the parent that holds the include, so the root in slot
        // 0 holds the bottom include that fills slot 4.
        sIncludes.setIncludes(0, includeLayouts, includeIds, includeLayoutRes);
        String[] includeLayouts1 = new String[]{"layout_doc_upload", "layout_doc_upload"};
        int[] includeIds1 = new int[]{2, 3};
        int[] includeLayoutRes1 = new int[]{LayoutResources.layout_doc_upload, LayoutResources.layout_doc_upload};
        // Both doc-upload includes sit inside slot 1, so the same layout is inflated twice, into
        // slots 2 and 3, and the arrays pair each name with its slot by position.
        sIncludes.setIncludes(1, includeLayouts1, includeIds1, includeLayoutRes1);
        // Views that have no binding expression are found by resource id, and each map value is
        // the slot that view fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.container, 5);
        sViewsWithIds.put(ResourceIds.progressBar, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;


    public FragmentPanNumberBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree with the two static tables and returns a 7-entry array
        // indexed by slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPanNumberBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, and it matches
        // the three cases in onFieldChange. Arguments follow the base constructor's parameter
        // order, not slot order, so slot 3 becomes backDocLayout and slot 2 becomes
        // frontDocLayout.
        super(bindingComponent, root, 3
                , (com.pellavio.app.brilelor2.databinding.LayoutDocUploadBinding) bindings[3]
                , (android.widget.ScrollView) bindings[5]
                , (com.pellavio.app.brilelor2.databinding.LayoutDocUploadBinding) bindings[2]
                , (com.pellavio.app.brilelor2.databinding.LayoutOnboardingBottomBinding) bindings[4]
                , (com.pellavio.app.brilelor2.compoundviews.GreenProgressBar) bindings[6]
        );
        // Registering each child as a contained binding makes this binding its container, so the
        // child's rebind requests and field changes are routed through here.
        setContainedBinding(this.backDocLayout);
        setContainedBinding(this.frontDocLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tag is removed from the mapped view once its slot is filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nextLayout);
        // Records this binding on the root view, so a later bind call on the same view returns
        // this instance.
        setRootTag(root);
        // Runs last because invalidateAll touches all three child fields, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three child bits (0x1 front, 0x2 bottom bar, 0x4 back)
                // and marks the whole binding as dirty.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so the next executeBindings reruns their bindings as
        // well.
        frontDocLayout.invalidateAll();
        backDocLayout.invalidateAll();
        nextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own flags are nonzero or if any child has pending work.
        // The children are checked only after the lock is released.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a child was observed under: 0 is the front document, 1 the
        // bottom bar and 2 the back document. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onFrontDocChanged((com.pellavio.app.brilelor2.databinding.LayoutDocUploadBinding) object, fieldId);
            case 1 :
                return onNextLayoutChanged((com.pellavio.app.brilelor2.databinding.LayoutOnboardingBottomBinding) object, fieldId);
            case 2 :
                return onBackDocChanged((com.pellavio.app.brilelor2.databinding.LayoutDocUploadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFrontDocChanged(LayoutDocUploadBinding FrontDoc, int fieldId) {
        // fieldId 0 stands for a change of the whole child object. Only that case sets bit 0x1 and
        // reports the change as handled, and any specific field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextLayoutChanged(LayoutOnboardingBottomBinding NextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackDocChanged(LayoutDocUploadBinding BackDoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in the same pass, in front, back,
        // bottom order.
        executeBindingsOn(frontDocLayout);
        executeBindingsOn(backDocLayout);
        executeBindingsOn(nextLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
