/*
 * Keeps the fragment_credit views in step with a CreditStateViewModel: three ObservableBooleans
 * drive the visibility of the failure text, the credit limit pair and the progress bar, and an
 * ObservableField of String drives the credit limit text. Each observable owns one dirty bit, the
 * view data a fifth and a full invalidation a sixth. setViewData and the observable change
 * callbacks set bits and request a rebind, and executeBindings reads, re-registers and applies
 * only the groups whose bits are set. Flags are touched only under the instance lock, so a bit set
 * while a pass runs survives into the next pass.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;

import credit.CreditStateViewModel;

public class FragmentCreditBindingImpl extends FragmentCreditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView and ComposeView are found by id, in slots 5 and 6; the four
        // children in slots 1 to 4 are not listed here.
        sViewsWithIds.put(ResourceIds.recycler_view, 5);
        sViewsWithIds.put(ResourceIds.compose_view, 6);
    }

    private final ConstraintLayout mboundView0;

    public FragmentCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four observable registrations, ids 0 to 3, made in
        // executeBindings.
        super(bindingComponent, root, 4
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Tags on the four expression views and the root are cleared once they have been mapped.
        this.creditLimit.setTag(null);
        this.creditLimitLabel.setTag(null);
        this.feedFailure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        // Runs after all views are assigned, so the first pass can touch every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every group mask in executeBindings includes it, so
                // all four groups recompute.
                mDirtyFlags = 0x20L;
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
        // localFieldId is the slot given to updateRegistration, so each cast matches the type
        // registered in that slot; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedFailureVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCreditLimitVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeProgressVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCreditLimitText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedFailureVisible(ObservableBoolean ViewDataFeedFailureVisible, int fieldId) {
        // Only a fieldId of 0 marks the bit; returning true makes the base class schedule a
        // rebind, while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditLimitVisible(ObservableBoolean ViewDataCreditLimitVisible, int fieldId) {
        // Same pattern with bit 0x2, which drives both credit limit views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisible(ObservableBoolean ViewDataProgressVisible, int fieldId) {
        // Bit 0x4 gates only the progress bar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditLimitText(ObservableField<java.lang.String> ViewDataCreditLimitText, int fieldId) {
        // Bit 0x8 gates only the credit limit text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable CreditStateViewModel ViewData) {
        // The field is written before the bit is set, so the pass this triggers sees the new
        // object; null is allowed and leads to all three views being GONE and the text null.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies this binding's own property listeners of the variable change before scheduling
        // the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a bit set after this point stays
        // in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when their group's bit is set, so a skipped group
        // never overwrites its views with 0 or null.
        int ViewDataFeedFailureVisibleViewVISIBLEViewGONE = 0;
        int ViewDataCreditLimitVisibleViewVISIBLEViewGONE = 0;
        int ViewDataProgressVisibleViewVISIBLEViewGONE = 0;
        boolean ViewDataFeedFailureVisibleJavaLangObjectNull = false;
        boolean ViewDataCreditLimitVisibleJavaLangObjectNull = false;
        boolean ViewDataProgressVisibleJavaLangObjectNull = false;
        ObservableField<java.lang.String> ViewDataCreditLimitText = null;
        java.lang.String ViewDataCreditLimitTextGet = null;
        ObservableBoolean ViewDataFeedFailureVisible = null;
        ObservableBoolean ViewDataCreditLimitVisible = null;
        CreditStateViewModel viewData = mViewData;
        ObservableBoolean ViewDataProgressVisible = null;

        // flags 0x1..0x8 are the observed fields, 0x10 the view data, 0x20 a full rebind
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x1 (this observable) plus 0x10 (view data) plus 0x20 (full rebind); a
            // change to the progress observable alone, 0x4, skips this group.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewData != null) {
                    // read viewData.feedFailureVisible
                    ViewDataFeedFailureVisible = viewData.getIsFailure();
                }
                // Re-registers slot 0 on the current observable, so replacing the view data moves
                // the listener to the new object; with null view data the slot is unregistered.
                updateRegistration(0, ViewDataFeedFailureVisible);

                // A missing observable leaves the flag false, so the failure text ends up GONE.
                if (ViewDataFeedFailureVisible != null) {
                    // read viewData.feedFailureVisible.get()
                    ViewDataFeedFailureVisibleJavaLangObjectNull = ViewDataFeedFailureVisible.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewDataFeedFailureVisibleJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewData.feedFailureVisible.get() ? View.VISIBLE : View.GONE
                ViewDataFeedFailureVisibleViewVISIBLEViewGONE = ((ViewDataFeedFailureVisibleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same scheme with mask 0x32 (0x2 plus 0x10 plus 0x20); one boolean drives two views.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewData != null) {
                    // read viewData.creditLimitVisible
                    ViewDataCreditLimitVisible = viewData.getIsCreditLimitVisible();
                }
                updateRegistration(1, ViewDataCreditLimitVisible);

                if (ViewDataCreditLimitVisible != null) {
                    // read viewData.creditLimitVisible.get()
                    ViewDataCreditLimitVisibleJavaLangObjectNull = ViewDataCreditLimitVisible.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(ViewDataCreditLimitVisibleJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewData.creditLimitVisible.get() ? View.VISIBLE : View.GONE
                ViewDataCreditLimitVisibleViewVISIBLEViewGONE = ((ViewDataCreditLimitVisibleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewData != null) {
                    // read viewData.progressVisible
                    ViewDataProgressVisible = viewData.getIsLoading();
                }
                // Slot 2 follows whichever observable the current view data returns.
                updateRegistration(2, ViewDataProgressVisible);

                if (ViewDataProgressVisible != null) {
                    // read viewData.progressVisible.get()
                    ViewDataProgressVisibleJavaLangObjectNull = ViewDataProgressVisible.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(ViewDataProgressVisibleJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewData.progressVisible.get() ? View.VISIBLE : View.GONE
                ViewDataProgressVisibleViewVISIBLEViewGONE = ((ViewDataProgressVisibleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x38 is 0x8 plus 0x10 plus 0x20.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewData != null) {
                    // read viewData.creditLimitText
                    ViewDataCreditLimitText = viewData.getCreditLimit();
                }
                updateRegistration(3, ViewDataCreditLimitText);

                // A null observable or a null value leaves the text null.
                if (ViewDataCreditLimitText != null) {
                    // read viewData.creditLimitText.get()
                    ViewDataCreditLimitTextGet = ViewDataCreditLimitText.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter skips the update when the text is unchanged, avoiding a needless
            // relayout.
            TextViewBindingAdapter.setText(this.creditLimit, ViewDataCreditLimitTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Label and value share one visibility, so they always appear or vanish together.
            this.creditLimit.setVisibility(ViewDataCreditLimitVisibleViewVISIBLEViewGONE);
            this.creditLimitLabel.setVisibility(ViewDataCreditLimitVisibleViewVISIBLEViewGONE);
        }
        // Each visibility write uses the same mask as its read above, keeping reads and writes in
        // step.
        if ((dirtyFlags & 0x31L) != 0) {
            this.feedFailure.setVisibility(ViewDataFeedFailureVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressBar.setVisibility(ViewDataProgressVisibleViewVISIBLEViewGONE);
        }
    }
    // all bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only BR.viewData is accepted; any other id returns false and changes nothing, and a
        // non-null value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.viewData == variableId) {
            setViewData((CreditStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
