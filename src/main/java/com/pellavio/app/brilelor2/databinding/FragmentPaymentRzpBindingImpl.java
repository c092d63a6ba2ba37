/*
 * Binds fragment_payment_rzp. Its static tables describe twelve slots: the root RelativeLayout in
 * slot 0, the container LinearLayout in slot 1, the outstanding-amount include inside it in slot
 * 2, and nine views found by resource id in slots 3 to 11. The constructor maps these slots, hands
 * them to the base class and registers the include as the only observed field. Rebinding clears
 * the flags and forwards to the include.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

/**
 * LayoutBinder for {@code fragment_payment_rzp}.
 */
public class FragmentPaymentRzpBindingImpl extends FragmentPaymentRzpBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, 0 to 11, with the include declared under parent slot 1.
        sIncludes = new IncludedLayouts(12);
        String[] includeLayouts = new String[]{"template_outstanding_amount"};
        int[] includeIds = new int[]{2};
        int[] includeLayoutRes = new int[]{LayoutResources.template_outstanding_amount};
        sIncludes.setIncludes(1, includeLayouts, includeIds, includeLayoutRes);
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that view fills. Values must be unique and below 12, or
        // mapBindings would overwrite a slot or index past the array.
        sViewsWithIds.put(ResourceIds.outstandingView, 3);
        sViewsWithIds.put(ResourceIds.scrollView, 4);
        sViewsWithIds.put(ResourceIds.payTotalRB, 5);
        sViewsWithIds.put(ResourceIds.customRB, 6);
        sViewsWithIds.put(ResourceIds.paymentToBrileLorNote, 7);
        sViewsWithIds.put(ResourceIds.cl, 8);
        sViewsWithIds.put(ResourceIds.payNowRzp, 9);
        sViewsWithIds.put(ResourceIds.animation_view, 10);
        sViewsWithIds.put(ResourceIds.progressBar, 11);
    }

    @NonNull
    private final RelativeLayout mboundView0;


    public FragmentPaymentRzpBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a 12-entry array from the view tree using both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentRzpBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Arguments follow the base constructor, so slot 10 is passed first and slot 4 last. A
        // wrong slot shows up only as a ClassCastException when the binding is built.
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (com.pellavio.app.brilelor2.compoundviews.PaymentRadioButton) bindings[6]
                , (com.pellavio.app.brilelor2.databinding.TemplateOutstandingAmountBinding) bindings[2]
                , (androidx.compose.ui.platform.ComposeView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (com.pellavio.app.brilelor2.compoundviews.PaymentRadioButton) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.ScrollView) bindings[4]
        );
        // container is found by its binding tag as the include's parent rather than by id, so its
        // tag is cleared once it is mapped.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the include's container, so the include's changes reach onFieldChange
        // as local field 0.
        setContainedBinding(this.outstandingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and 0x1 is reserved for changes in the include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its bindings rerun on the next pass.
        outstandingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here, even when this binding's own
        // flags are zero.
        if (outstandingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed, and every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onOutstandingLayoutChanged((com.pellavio.app.brilelor2.databinding.TemplateOutstandingAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onOutstandingLayoutChanged(TemplateOutstandingAmountBinding OutstandingLayout, int fieldId) {
        // fieldId 0 stands for a change of the whole included binding, and only then is bit 0x1
        // set and true returned.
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
            // Flags are cleared before the include runs, so changes it raises during execution
            // mark this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(outstandingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
