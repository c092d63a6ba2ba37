/*
 * Concrete binding for the ticket-history layout, whose root is itself the back LinearLayout, so
 * no separate root field is kept and the root fills slot 0 of the parent's constructor. Seven
 * children are found by id. Nothing is bound, so executeBindings only clears the dirty flag and
 * setVariable rejects every id.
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

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateTicketHistoryBindingImpl extends TemplateTicketHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so the seven ids use slots 1 to 7.
        sViewsWithIds.put(ResourceIds.enCate, 1);
        sViewsWithIds.put(ResourceIds.enStatus, 2);
        sViewsWithIds.put(ResourceIds.enId, 3);
        sViewsWithIds.put(ResourceIds.enHeading, 4);
        sViewsWithIds.put(ResourceIds.imagesNo, 5);
        sViewsWithIds.put(ResourceIds.enDate, 6);
        sViewsWithIds.put(ResourceIds.newReply, 7);
    }

    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; hasPendingBindings reports whether it
     * is nonzero.
     */
    private long mDirtyFlags;

    public TemplateTicketHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root back layout plus seven children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TemplateTicketHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the back field, and the children are passed by their slot
        // numbers, e.g. enDate from slot 6.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[7]
        );
        this.mDirtyFlags = -1L;
        // The root's tag is cleared here because back and the root are the same view.
        this.back.setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 above with 1 and requests the first rebind.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable exists for this layout, so every id returns false.
        return false;
    }
}
