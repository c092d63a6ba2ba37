/*
 * Concrete binding for the OTP layout that locates its views and binds nothing to them.
 * mapBindings fills 13 slots, with the root ScrollView in slot 0 and the twelve id-mapped views in
 * slots 1 to 12, and the constructor casts them into the parent's fields. With no includes, no
 * variables and no observed fields, the dirty flag only records that a pass is pending.
 * invalidateAll sets the flag and executeBindings clears it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentOtpBindingImpl extends FragmentOtpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.image, 1);
        sViewsWithIds.put(ResourceIds.verificationText, 2);
        sViewsWithIds.put(ResourceIds.message, 3);
        sViewsWithIds.put(ResourceIds.otp1, 4);
        sViewsWithIds.put(ResourceIds.otp2, 5);
        sViewsWithIds.put(ResourceIds.otp3, 6);
        sViewsWithIds.put(ResourceIds.otp4, 7);
        sViewsWithIds.put(ResourceIds.otp5, 8);
        sViewsWithIds.put(ResourceIds.otp6, 9);
        sViewsWithIds.put(ResourceIds.resendOtp, 10);
        sViewsWithIds.put(ResourceIds.retryLogin, 11);
        sViewsWithIds.put(ResourceIds.callUsAt, 12);
    }
    // views
    private final android.widget.ScrollView mboundView0;

    public FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 13 requested slots are slot 0 for the root plus slots 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not the slot order. For example,
        // callUsAt comes from slot 12 and verificationText from slot 2. A local field count of 0
        // means onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, which mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer sets all ones before this body runs, and invalidateAll then
        // reduces the field to 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with flag 0, the only flag, labeled null in the
                // mapping.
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
        // There are no observed fields, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is assigned to the views. The pass only clears the flag, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
