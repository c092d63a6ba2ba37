/*
 * Finds the permission row's two identified views and its root in one mapBindings pass and hands
 * all three to the superclass. The root itself becomes the settingsLayout field, so no separate
 * root field is kept. The layout has no variables or observed fields, so only a dirty flag is
 * tracked.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplatePermissionLayoutBindingImpl extends TemplatePermissionLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.permissionLine, 1);
        sViewsWithIds.put(ResourceIds.actionBtn, 2);
    }

    /**
     * Every bit is set at the start, so hasPendingBindings stays true until executeBindings has
     * run once.
     */
    private long mDirtyFlags = -1;

    public TemplatePermissionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 3 covers slot 0 for the root and slots 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TemplatePermissionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // bindings[2] is actionBtn and bindings[1] is permissionLine, which is the reverse of
        // their slot order, to match the superclass parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );

        // settingsLayout is the root, so this clears the root's layout tag before setRootTag
        // stores the binding on it.
        this.settingsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
