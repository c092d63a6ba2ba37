/*
 * Binds the credit detail screen's views and keeps four of them in step with three observable
 * booleans (success, failure, loading) read from the InvoiceStateHolder in mViewData. The
 * constructor collects 14 views from the root, passes 12 of them to the base class and clears the
 * tags on the views it drives. It then marks everything dirty so the first rebind sets every
 * visibility. When a registered boolean changes, onFieldChange sets that boolean's bit in
 * mDirtyFlags. executeBindings takes and clears the bits under the lock, re-reads only the
 * affected booleans, re-registers them, and updates only the views tied to those bits.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

import credit.InvoiceStateHolder;

public class FragmentCreditDetailBindingImpl extends FragmentCreditDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to slots in the bindings array; these are the views reached only
        // by id (slots 5 to 13), while slots 0 to 4 are the root and the four views this class
        // drives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.total_shopping_label, 5);
        sViewsWithIds.put(ResourceIds.total_shopping_amount, 6);
        sViewsWithIds.put(ResourceIds.order_id_label, 7);
        sViewsWithIds.put(ResourceIds.order_id, 8);
        sViewsWithIds.put(ResourceIds.date_label, 9);
        sViewsWithIds.put(ResourceIds.date, 10);
        sViewsWithIds.put(ResourceIds.divider, 11);
        sViewsWithIds.put(ResourceIds.credit_line_used_label, 12);
        sViewsWithIds.put(ResourceIds.recycler_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public FragmentCreditDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 14-entry array, one entry per slot 0 to 13; there
        // are no included layouts, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 in onFieldChange; the
        // views follow the base constructor's parameter order, not slot order, so slot 12 comes
        // first.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the views this class sets visibility on, along with the root
        // and group.
        this.feedFailure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.tentativeLabel.setTag(null);
        setRootTag(root);
        // Without this, the first frame would show the layout's default visibilities until a
        // boolean changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which no observable sets; every mask in executeBindings (0x1f,
                // 0x19, 0x1a, 0x1c) contains it, so all three branches run, e.g. 0x10 & 0x19 =
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is success, 1 failure, 2
        // loading; the result is true only when a bit was set.
        switch (localFieldId) {
            case 0 :
                return onFirstBooleanChanged((androidx.databinding.ObservableBoolean) variable, fieldId);
            case 1 :
                return onSecondBooleanChanged((androidx.databinding.ObservableBoolean) variable, fieldId);
            case 2 :
                return onThirdBooleanChanged((androidx.databinding.ObservableBoolean) variable, fieldId);
        }
        return false;
    }
    private boolean onFirstBooleanChanged(androidx.databinding.ObservableBoolean FirstBoolean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the notification an ObservableBoolean sends when its whole value
            // changes; other ids are ignored.
            case 0 :
                synchronized(this) {
                    // Bit 0x1 feeds the success branch, since 0x19 contains it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onSecondBooleanChanged(androidx.databinding.ObservableBoolean SecondBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x2 feeds the failure branch through mask 0x1a.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onThirdBooleanChanged(androidx.databinding.ObservableBoolean ThirdBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x4 feeds the loading branch through mask 0x1c.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps this pass consistent even if mViewData changes meanwhile.
        InvoiceStateHolder viewData = mViewData;
        androidx.databinding.ObservableBoolean ViewDataIsSuccess = null;
        boolean ViewDataIsSuccessGet = false;
        int ViewDataGroupVisibility = 0;
        int ViewDataTentativeLabelVisibility = 0;
        androidx.databinding.ObservableBoolean ViewDataIsFailure = null;
        boolean ViewDataIsFailureGet = false;
        int ViewDataGetFeedFailureVisibility = 0;
        androidx.databinding.ObservableBoolean ViewDataIsLoading = null;
        boolean ViewDataIsLoadingGet = false;
        int ViewDataGetProgressVisibility = 0;


        // 0x1f covers bits 0 to 4, so any change or a full invalidation enters here.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null holder the observable stays null, its value stays false, and the
                    // success views end up GONE and INVISIBLE.
                    if (viewData != null) {
                        ViewDataIsSuccess = viewData.isSuccess();
                    }
                    // Registering in slot 0 swaps the listener to the current observable, so later
                    // changes reach onFieldChange with id 0; a null value leaves no listener.
                    updateRegistration(0, ViewDataIsSuccess);

                    if (ViewDataIsSuccess != null) {
                        ViewDataIsSuccessGet = ViewDataIsSuccess.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(ViewDataIsSuccessGet) {
                                dirtyFlags |= 0x140L;
                        }
                        else {
                                dirtyFlags |= 0xa0L;
                        }
                    }

                    // the group leaves the layout, the label only hides and keeps its space
                    ViewDataGroupVisibility = ViewDataIsSuccessGet ? View.VISIBLE : View.GONE;
                    ViewDataTentativeLabelVisibility = ViewDataIsSuccessGet ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x1a is bits 1, 3 and 4, so a success or loading change skips this branch.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewData != null) {
                        ViewDataIsFailure = viewData.isFailure();
                    }
                    // Slot 1 ties this observable to onSecondBooleanChanged.
                    updateRegistration(1, ViewDataIsFailure);

                    if (ViewDataIsFailure != null) {
                        ViewDataIsFailureGet = ViewDataIsFailure.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(ViewDataIsFailureGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // Failure shows the view and otherwise removes it from the layout.
                    ViewDataGetFeedFailureVisibility = ViewDataIsFailureGet ? View.VISIBLE : View.GONE;
            }
            // 0x1c is bits 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewData != null) {
                        ViewDataIsLoading = viewData.isLoading();
                    }
                    // Slot 2 ties this observable to onThirdBooleanChanged.
                    updateRegistration(2, ViewDataIsLoading);

                    if (ViewDataIsLoading != null) {
                        ViewDataIsLoadingGet = ViewDataIsLoading.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(ViewDataIsLoadingGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    ViewDataGetProgressVisibility = ViewDataIsLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each view is set only under the same mask that computed its value, so a view whose
        // boolean did not change keeps its current visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.feedFailure.setVisibility(ViewDataGetFeedFailureVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(ViewDataGroupVisibility);
            this.tentativeLabel.setVisibility(ViewDataTentativeLabelVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(ViewDataGetProgressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every id is rejected, so no variable can be set through this method.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
