/*
 * Concrete binding for the feed failure layout. mapBindings collects the root LinearLayout and
 * four views with ids into a five-slot array once, and the private constructor casts each slot
 * into the parent's fields. With no variables or observed fields, setVariable and onFieldChange
 * return false, and executeBindings only clears mDirtyFlags, the single piece of state, which is
 * read and written under this object's lock.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class FeedFailLayoutBindingImpl extends FeedFailLayoutBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Four ids fill slots 1 to 4 and slot 0 is the root LinearLayout, hence the count of 5 passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    sViewsWithIds.put(ResourceIds.iv_feedError, 1);
    sViewsWithIds.put(ResourceIds.tv_oops, 2);
    sViewsWithIds.put(ResourceIds.tv_textResponse, 3);
    sViewsWithIds.put(ResourceIds.tv_try_again, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() resets it;
     * invalidateAll() later sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    public FeedFailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedFailLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
    // Slot 0, the root, is passed as llSomethingWentWrong instead of being kept in a separate
    // field.
    super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
    // Clears the root's tag through that inherited field before setRootTag stores this binding
    // against the root.
    this.llSomethingWentWrong.setTag(null);

    setRootTag(root);
        invalidateAll();
}

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll()

    {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, and it later runs executeBindings,
        // which sets the flag back to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
