/*
 * Locates the views of the thank-you layout without binding any data. The root RelativeLayout sits
 * in slot 0 and four views are found by resource id in slots 1–4. There are no variables or
 * observables. The constructor's invalidateAll sets bit 0x1, the first executeBindings just clears
 * it, and afterwards hasPendingBindings reports false.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentThankYouBindingImpl extends FragmentThankYouBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each resource id is paired with the slot the private constructor casts: statusPic 1,
        // title 2, description 3, home 4.
        sViewsWithIds.put(ResourceIds.statusPic, 1);
        sViewsWithIds.put(ResourceIds.title, 2);
        sViewsWithIds.put(ResourceIds.description, 3);
        sViewsWithIds.put(ResourceIds.home, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentThankYouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentThankYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so description takes
        // bindings[3] and title takes bindings[2]. The local field count of 0 means no observable
        // is ever registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is kept privately because the base class has no field for it, and its lookup
        // tag is cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // With no observable slots there is no change to react to, so no rebind is requested.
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
