/*
 * Keeps the voice text views in step with four observed fields through a long of dirty bits.
 * onFieldChange maps each local field id to one bit, and invalidateAll sets the full-rebind bit;
 * either path leads to a rebind request. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose mask is hit. hasPendingBindings reports whether any bit is
 * still set. The constructor ends with invalidateAll, so the first pass updates all four views.
 */
package com.pellavio.app.brilelor2.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class LayoutVoiceTextBindingImpl extends LayoutVoiceTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with every bit set, so everything counts as dirty until invalidateAll()
     * replaces it.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root and fills an array of 3 slots, which the private constructor
     * unpacks by index.
     */
    public LayoutVoiceTextBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutVoiceTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout: 0 is the root, 1 the icon and 2 the text. The count of 4
        // matches cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, bindings[1] == null ? null : (ImageView)bindings[1],
                bindings[0] == null ? null : (CoordinatorLayout)bindings[0],
                bindings[2] == null ? null : (AppCompatTextView)bindings[2]);
        // Clears the tags on the three views once they are mapped; setRootTag then links this
        // binding to the root view.
        this.ivRecord.setTag(null);
        this.rootLayout.setTag(null);
        this.tvRecord.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that field changes and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-rebind bit. Every mask in executeBindings() includes it, so all
            // four view updates run.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    /**
     * Only field id 0 ORs in bit 0x4 (local field 2, the tint) and returns true. Any other id
     * leaves the flags alone and returns false, so the change is not reported. The other markDirty
     * methods have the same shape.
     */
    private boolean markDirty4(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 0x2, for local field 1, drives the icon's drawable.
     */
    private boolean markDirty2(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 0x1, for local field 0, drives the icon's enabled state.
     */
    private boolean markDirty1(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 0x8, for local field 3, drives the record text.
     */
    private boolean markDirty8(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int MethodInvocation) {
        // Field 0 maps to bit 0x1, field 1 to 0x2, field 2 to 0x4 and field 3 to 0x8. For example,
        // a change on field 2 with id 0 leaves only 0x4 set, so the next pass only reapplies the
        // tint. Ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0:
                return markDirty1((ObservableField)object, MethodInvocation);
            case 1:
                return markDirty2((ObservableField)object, MethodInvocation);
            case 2:
                return markDirty4((ObservableField)object, MethodInvocation);
            case 3:
                return markDirty8((ObservableField)object, MethodInvocation);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives while
            // the views are being updated sets its bit again for a later pass instead of being
            // wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String recordText = null;
        Drawable recordIcon = null;
        int tintColor;
        boolean recordEnabled;
        // Flags 0x1-0x8 mark the four observed fields, 0x20 a full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask joins one field bit with the full-rebind bit 0x20. After invalidateAll the
            // flags are 0x20, which hits all four masks. After only field 1 changes the flags are
            // 0x2, which hits only 0x32, so only the drawable is set.
            if ((dirtyFlags & 0x31L) != 0) {
                this.updateRegistration(0, (androidx.databinding.Observable) null);
                recordEnabled = ViewDataBinding.safeUnbox((Boolean) null);
            } else {
                recordEnabled = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                this.updateRegistration(1, (androidx.databinding.Observable) null);
                int iconId = ViewDataBinding.safeUnbox((Integer) null);
                // A resource id of 0 gives a null drawable instead of a lookup.
                recordIcon = iconId != 0 ? this.getRoot().getContext().getDrawable(iconId) : null;
            } else {
                recordIcon = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                this.updateRegistration(2, (androidx.databinding.Observable) null);
                tintColor = 0;
            } else {
                tintColor = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                this.updateRegistration(3, (androidx.databinding.Observable) null);
                int textId = ViewDataBinding.safeUnbox((Integer) null);
                // In the same way, an id of 0 leaves the text null.
                recordText = textId != 0 ? this.getRoot().getContext().getString(textId) : null;
            }
        } else {
            recordText = null;
            recordEnabled = false;
            tintColor = 0;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRecord, recordIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivRecord.setEnabled(recordEnabled);
        }
        // setImageTintList exists only from API level 21, so older devices skip the tint.
        if ((dirtyFlags & 0x34L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.ivRecord.setImageTintList(Converters.convertColorToColorStateList(tintColor));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvRecord, recordText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every variable id, so nothing is set through this method.
        return false;
    }
}
