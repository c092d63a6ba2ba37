/*
 * Connects the printer settings layout to its binding by locating ten views and passing them to
 * the parent constructor, which stores them in public fields. No variables or observable fields
 * exist, so the dirty flag only tracks whether the first rebind has run.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class ActivityPrinterSettingsBindingImpl extends ActivityPrinterSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 through 9 of the bindings array to views by id. Slot 0 is the root, which
     * the constructor casts to ConstraintLayout and passes on as container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.toolBar, 1);
        sViewsWithIds.put(ResourceIds.webview, 2);
        sViewsWithIds.put(ResourceIds.wrapper_controls, 3);
        sViewsWithIds.put(ResourceIds.ll_Port, 4);
        sViewsWithIds.put(ResourceIds.tvConnectionType, 5);
        sViewsWithIds.put(ResourceIds.addressTv, 6);
        sViewsWithIds.put(ResourceIds.searchIv, 7);
        sViewsWithIds.put(ResourceIds.buttonAction, 8);
        sViewsWithIds.put(ResourceIds.buttonPrint, 9);
    }

    private long mDirtyFlags = -1L;

    public ActivityPrinterSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPrinterSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so addressTv comes from
        // slot 6 and buttonAction from slot 8. A wrong index here either fails the cast or hands
        // over a different view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );

        // Removes the mapping tag from the root container once it has been found.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Sets the single dirty bit and asks the base class to schedule executeBindings, which then
     * only resets the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
