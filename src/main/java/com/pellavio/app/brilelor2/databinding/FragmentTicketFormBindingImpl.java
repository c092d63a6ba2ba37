/*
 * Locates the views of the ticket-form layout without binding any data. The root LinearLayout
 * occupies slot 0 and is handed to the base class as container. Eleven views are found by resource
 * id in slots 1–11. The layout has no variables and no observables. After the constructor's
 * invalidateAll sets bit 0x1, the first executeBindings clears it and the binding holds no pending
 * work.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentTicketFormBindingImpl extends FragmentTicketFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Assigns each view id a slot from 1 to 11. The private constructor reads those same
        // indices, for example imageList from 10 and send from 11.
        sViewsWithIds.put(ResourceIds.description, 1);
        sViewsWithIds.put(ResourceIds.selectImage, 2);
        sViewsWithIds.put(ResourceIds.recordBackLayout, 3);
        sViewsWithIds.put(ResourceIds.recordImg, 4);
        sViewsWithIds.put(ResourceIds.recordAudio, 5);
        sViewsWithIds.put(ResourceIds.playBack, 6);
        sViewsWithIds.put(ResourceIds.playCross, 7);
        sViewsWithIds.put(ResourceIds.play, 8);
        sViewsWithIds.put(ResourceIds.recordedText, 9);
        sViewsWithIds.put(ResourceIds.imageList, 10);
        sViewsWithIds.put(ResourceIds.send, 11);
    }

    private long mDirtyFlags = -1L;

    public FragmentTicketFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests twelve slots: the root in slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTicketFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: imageList is
        // slot 10 but the third argument, and play is slot 8. A local field count of 0 means no
        // observables.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[11]
            );
        // Clears the lookup tag on the root once it is stored in container.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No observable slots exist, so no change is ever reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so running the bindings just consumes the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
