/*
 * Binds the purchase-status screen by mapping the root and five views that carry binding
 * expressions, found by their tags, plus three more found by ID, into a nine-slot array. Two click
 * listeners are created once in the constructor and attached to the primary and secondary buttons.
 * Each listener carries its own id, 1 or 2, and both route to onSourcedClick. A long of dirty
 * bits, read and cleared under this object's lock, decides in executeBindings whether the text is
 * reset and whether the listeners are set again.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentPurchaseStatusBindingImpl extends FragmentPurchaseStatusBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 6 to 8 come from IDs, and slots 1 to 5 come from the layout's
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.image, 6);
        sViewsWithIds.put(ResourceIds.line, 7);
        sViewsWithIds.put(ResourceIds.autoPaySetup, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentPurchaseStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no observable field is tracked for this layout.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the binding tags these views carried in the layout now that they have been mapped
        // into slots; the root gets the same treatment below.
        this.infoLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderId.setTag(null);
        this.primaryAction.setTag(null);
        this.secondaryAction.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        mCallback6 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that both checks in executeBindings accept.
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
        // With no observed fields, every change reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock keeps any invalidation that arrives while
            // the bindings run for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any dirty bit re-applies TextViewBindingAdapter.setText with null to each bound text
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.infoLabel, null);
            TextViewBindingAdapter.setText(this.orderId, null);
            TextViewBindingAdapter.setText(this.primaryAction, null);
            TextViewBindingAdapter.setText(this.secondaryAction, null);
            TextViewBindingAdapter.setText(this.title, null);
        }
        // Worked case: after invalidateAll the flags are 0x2. Since 0x2 & 0x3 is nonzero the texts
        // are cleared, and since 0x2 & 0x2 is nonzero both listeners are set. A value with only
        // bit 0x1 would clear the texts but leave the listeners untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryAction.setOnClickListener(mCallback5);
            this.secondaryAction.setOnClickListener(mCallback6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void onSourcedClick(int id, View v) {
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are accepted here; every id returns false.
        return false;
    }
}
