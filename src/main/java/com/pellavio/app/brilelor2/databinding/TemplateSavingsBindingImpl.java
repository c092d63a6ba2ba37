/*
 * Binds a SavingLine to the savings template: of the thirteen child views, only productName
 * receives data, taking its text from the line's product name. setSavingLine stores the line, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then updates productName if either bit was set. setVariable is
 * the untyped entry point that routes the savingLine variable id to setSavingLine.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.model.SavingLine;

public class TemplateSavingsBindingImpl extends TemplateSavingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 is absent from this table; productName fills it and is the one child whose tag
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.deliveryDateText, 2);
        sViewsWithIds.put(ResourceIds.creditDate, 3);
        sViewsWithIds.put(ResourceIds.cashbackTitle, 4);
        sViewsWithIds.put(ResourceIds.discountPercent, 5);
        sViewsWithIds.put(ResourceIds.barrier, 6);
        sViewsWithIds.put(ResourceIds.priceText, 7);
        sViewsWithIds.put(ResourceIds.invoicedPriceText, 8);
        sViewsWithIds.put(ResourceIds.savingsText, 9);
        sViewsWithIds.put(ResourceIds.productMrp, 10);
        sViewsWithIds.put(ResourceIds.invoicedPrice, 11);
        sViewsWithIds.put(ResourceIds.totalSavings, 12);
        sViewsWithIds.put(ResourceIds.views_group, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the saving line changed, bit 0x2 means a full rebind was requested, and 0
     * means nothing is pending.
     */
    private long mDirtyFlags;

    public TemplateSavingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root at 0, productName at 1, and the twelve id-mapped views at 2
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TemplateSavingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (Group) bindings[13]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // productName is the only child that gets bound text, so its tag is cleared along with the
        // root's.
        this.productName.setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 set above with 2, so the first executeBindings writes productName even
        // before any line is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    public void setSavingLine(@Nullable SavingLine SavingLine) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mSavingLine = SavingLine;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with id 21 before the rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setSavingLine call arriving during this
            // pass sets a fresh bit and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavingLine savingLine = mSavingLine;
        String savingLineProductName = null;

        // Example: after only setSavingLine the flags are 1, and 1 & 3 = 1, so the text is
        // refreshed; after only invalidateAll they are 2, and 2 & 3 = 2, so it is also refreshed.
        long dirtyFlagsAndSavingLine = dirtyFlags & 0x3L;
        if (dirtyFlagsAndSavingLine != 0) {
            // With a null line, the name stays null and productName's text is set to null.
            if (savingLine != null) {
                savingLineProductName = savingLine.getProductName();
            }
        }
        if (dirtyFlagsAndSavingLine != 0) {
            TextViewBindingAdapter.setText(this.productName, savingLineProductName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (com.pellavio.app.brilelor2.BR.savingLine == variableId) {
            setSavingLine((SavingLine) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
