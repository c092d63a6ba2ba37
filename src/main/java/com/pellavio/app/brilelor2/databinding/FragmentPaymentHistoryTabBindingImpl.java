/*
 * Binds fragment_payment_history_tab. Six slots are mapped from the inflated root: the
 * SwipeRefreshLayout root in slot 0, a RelativeLayout in slot 1, the outstanding-amount include
 * inside it in slot 2, and three views found by id in slots 3 to 5. The one observed field is the
 * included binding, whose changes set bit 0x1, while a full invalidation sets 0x2. executeBindings
 * clears both bits and runs the child's bindings.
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
 * LayoutBinder for {@code fragment_payment_history_tab}.
 */
public class FragmentPaymentHistoryTabBindingImpl extends FragmentPaymentHistoryTabBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots, 0 to 5, with the include declared under parent slot 1 and stored in slot 2.
        sIncludes = new IncludedLayouts(6);
        String[] includeLayouts = new String[]{"template_outstanding_amount"};
        int[] includeIds = new int[]{2};
        int[] includeLayoutRes = new int[]{LayoutResources.template_outstanding_amount};
        sIncludes.setIncludes(1, includeLayouts, includeIds, includeLayoutRes);
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that view fills, and it must stay below the array size of 6.
        sViewsWithIds.put(ResourceIds.paymentHistoryTabs, 3);
        sViewsWithIds.put(ResourceIds.tabBottomLine, 4);
        sViewsWithIds.put(ResourceIds.paymentHistoryViewPager, 5);
    }

    @NonNull
    private final RelativeLayout mboundView1;


    public FragmentPaymentHistoryTabBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentHistoryTabBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // There is one local field, the include, observed as id 0. Slot 0 is passed as
        // swipeToRefresh, so the root is reached through that base-class field rather than a
        // private one.
        super(bindingComponent, root, 1
                , (com.pellavio.app.brilelor2.databinding.TemplateOutstandingAmountBinding) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.view.View) bindings[4]
        );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the include's container, so the include's changes reach
        // onFieldChange.
        setContainedBinding(this.outstandingLayout);
        // The root's mapping tag is cleared here, and setRootTag then records this binding on it.
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the include's bit 0x1 and marks a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so its bindings also rerun.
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
        // Only id 0, the include, is observed, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onOutstandingLayoutChanged((com.pellavio.app.brilelor2.databinding.TemplateOutstandingAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onOutstandingLayoutChanged(TemplateOutstandingAmountBinding OutstandingLayout, int fieldId) {
        // fieldId 0 stands for a change of the whole included binding, and only then is the change
        // recorded and reported as handled.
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
            // Flags are cleared before the include runs, so changes raised during that run are not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(outstandingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
