/*
 * Binds the server configuration dialog, whose root is a LinearLayout, to its seven input and
 * button views. The static id table tells mapBindings which slot of an eight-element array holds
 * each view. The constructor passes the slots to the parent in the parent's parameter order, tags
 * the root and requests a rebind. No variables or observed fields exist, so the lock-guarded dirty
 * bits only track whether a rebind is still pending.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class DialogServerConfigurationBindingImpl extends DialogServerConfigurationBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seven ids map to slots 1 through 7 and the root takes slot 0, which gives the array size
        // of 8 passed to mapBindings.
        sViewsWithIds.put(ResourceIds.keycloakDomainValue, 1);
        sViewsWithIds.put(ResourceIds.buildTypeSpinner, 2);
        sViewsWithIds.put(ResourceIds.baseUrl, 3);
        sViewsWithIds.put(ResourceIds.khetiBaseUrl, 4);
        sViewsWithIds.put(ResourceIds.khetiGraphqlUrl, 5);
        sViewsWithIds.put(ResourceIds.bucket, 6);
        sViewsWithIds.put(ResourceIds.btnSave, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogServerConfigurationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogServerConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is baseUrl, btnSave, bucket, buildTypeSpinner, keycloakDomainValue,
        // khetiBaseUrl, khetiGraphqlUrl, so the slots go 3, 7, 6, 2, 1, 4, 5. A view whose class
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer already set mDirtyFlags to all ones after super returned; this
        // call replaces that with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so the lock is held only while the
        // flag is written.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
