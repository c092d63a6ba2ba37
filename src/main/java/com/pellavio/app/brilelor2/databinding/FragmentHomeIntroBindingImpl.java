/*
 * Concrete binding for fragment_home_intro. The constructor maps four slots of views, passes
 * image, text and progress to the superclass, keeps the root RelativeLayout in a private field and
 * schedules a first pass. With no variables declared, that pass only clears the dirty flag.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentHomeIntroBindingImpl extends FragmentHomeIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3 hold the id-bearing views and slot 0 holds the root, which is why
        // mapBindings is asked for 4 entries.
        sViewsWithIds.put(ResourceIds.image, 1);
        sViewsWithIds.put(ResourceIds.text, 2);
        sViewsWithIds.put(ResourceIds.progress, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomeIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                            , (android.widget.ImageView) bindings[1]
                            , (android.widget.ProgressBar) bindings[3]
                            , (android.widget.TextView) bindings[2]
                );
        // The base class has no field for the root, so it is held here long enough to clear the
        // tag mapBindings used to find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x1 before requesting the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int sourceId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, since this layout has no variables to accept.
        return false;
    }
}
