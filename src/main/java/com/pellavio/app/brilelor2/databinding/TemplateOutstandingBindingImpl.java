/*
 * Concrete binding for the outstanding layout that shows the Outstanding's amount in
 * outstandingValue. Construction maps nine view slots, keeps the root LinearLayout in mboundView0,
 * clears the lookup tags, stores this binding on the root and calls invalidateAll. Each
 * executeBindings pass takes and clears the dirty flags under the lock and, when a bit in 0x3 is
 * set, copies getAmount into the text view.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.compoundviews.HeaderItemView;
import com.pellavio.app.brilelor2.model.Outstanding;

public class TemplateOutstandingBindingImpl extends TemplateOutstandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are found by id; slot 0, the root, and slot 1, outstandingValue, are found
        // by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.outstanding_label, 2);
        sViewsWithIds.put(ResourceIds.credit_detail_layout, 3);
        sViewsWithIds.put(ResourceIds.loan, 4);
        sViewsWithIds.put(ResourceIds.interest, 5);
        sViewsWithIds.put(ResourceIds.penalty, 6);
        sViewsWithIds.put(ResourceIds.show_more_less_button, 7);
        sViewsWithIds.put(ResourceIds.pay_now_button, 8);
    }
    /**
     * Root LinearLayout from slot 0; only its tag is touched here.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public TemplateOutstandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TemplateOutstandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (HeaderItemView) bindings[5]
            , (HeaderItemView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (HeaderItemView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // outstandingValue was located by tag, so that tag is cleared too.
        this.outstandingValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String outstandingAmount = null;

        synchronized(this) {
            // Copying and clearing under the lock lets a new invalidation that arrives during the
            // pass request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Outstanding outstanding = mOutstanding;
        // Example: the flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, so the amount is read
        // (or left null if no Outstanding is set) and then written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (outstanding != null) {
                    // read outstanding.amount
                    outstandingAmount = outstanding.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.outstandingValue, outstandingAmount);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
