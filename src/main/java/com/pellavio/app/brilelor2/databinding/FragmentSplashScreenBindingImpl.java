/*
 * Binds the splash-screen error layout to an ErrorState and a SplashActivity. The error text view
 * shows the state's message, the error and retry views are shown or hidden from two observable
 * booleans, and a tap on the retry view calls retryLaunch on the activity. Setters and observable
 * callbacks record changes as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates just the views whose masks
 * intersect them. It also re-registers the three observables as local fields 0–2, so their later
 * changes come back through onFieldChange.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feedback.ErrorState;

import com.pellavio.app.brilelor2.activity.SplashActivity;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;

/**
 * Implements SourcedClickHandler so that the one retry listener routes its clicks back into
 * onSourcedClick on this binding.
 */
public class FragmentSplashScreenBindingImpl extends FragmentSplashScreenBinding implements SourcedClickListener.SourcedClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the guideline's resource id to slot 3 of the bindings array. The root and the two text
     * views take slots 0–2, as the casts in the private constructor show.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.guideline, 3);
    }

    // 0x1-0x4: observables of data, 0x8: viewHolder, 0x10: data, 0x20: full rebind
    private long mDirtyFlags = -1L;
    /**
     * One listener is built once and reused across rebinds. It reads the current view holder at
     * click time, so a new view holder needs no view update; the 0x8 bit is part of none of the
     * masks checked in executeBindings.
     */
    private final View.OnClickListener mRetryCallback;

    public FragmentSplashScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a four-slot array, indices 0–3, which the private constructor casts
        // to the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the observable slots 0, 1 and 2 that executeBindings
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags these views carried for lookup, now that they are held in fields.
        this.main.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onSourcedClick. That method does not branch on it,
        // because this is the only sourced callback.
        mRetryCallback = new SourcedClickListener(this, 1);
        // Starts with the full-rebind bit, so the first executeBindings sets the text, both
        // visibilities and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0x31,
                // 0x32, 0x34, 0x20) contains 0x20, so this one bit is enough to refresh
                // everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any change bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable ErrorState Data) {
        // The field is written before the dirty bit is set. executeBindings reads mData only after
        // it takes the bits, so it sees the new value.
        this.mData = Data;
        synchronized(this) {
            // 0x10 appears in masks 0x31, 0x32 and 0x34. A new ErrorState therefore rereads all
            // three observables and re-registers slots 0–2 against the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable SplashActivity ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x8 triggers no view update in executeBindings. The click handler reads
            // mViewHolder directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the error text, 1 the error
        // visibility and 2 the retry visibility. Any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onErrorFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onShowErrorChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onShowRetryChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorFieldChanged(ObservableField<String> ErrorField, int fieldId) {
        // Just fieldId 0 sets a dirty bit and returns true. Any other id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is covered only by mask 0x31, so a text change refreshes the message
                    // text without touching either visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowErrorChanged(ObservableBoolean ShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is covered only by mask 0x32, which refreshes the error view's
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRetryChanged(ObservableBoolean ShowRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is covered only by mask 0x34, which refreshes the retry view's
                    // visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SplashActivity viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;

        // The local copy is the value tested and then called. A null view holder makes the click
        // do nothing, and a concurrent setViewHolder cannot null it between the check and the
        // call.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {

            viewHolder.retryLaunch();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A change that arrives while the bindings
        // run sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        ErrorState data = mData;
        // data.errorMessageVisibility.get() ? View.VISIBLE : View.GONE
        int dataErrorMessageVisibility1 = 0;
        // data.retryVisibility.get() ? View.VISIBLE : View.GONE
        int dataRetryVisibility = 0;
        // data.errorMessageVisibility.get()
        boolean dataErrorMessageVisibilityBoolean = false;
        // data.retryVisibility.get()
        boolean dataRetryVisibilityBooleanGet = false;
        // data.errorMessageText.get()
        String dataErrorMessageTextGet = null;
        // data.retryVisibility
        ObservableBoolean dataRetryVisibility1 = null;
        // data.errorMessageText
        ObservableField<String> dataErrorMessageText = null;
        // data.errorMessageVisibility
        ObservableBoolean dataErrorMessageVisibility = null;

        // Example: after only the text observable fires, dirtyFlags is 0x1. This block and the
        // setText below run, and both visibility blocks are skipped because 0x1 & 0x32 and 0x1 &
        // 0x34 are 0.
        if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.errorMessageText
                    dataErrorMessageText = data.getErrorMessageText();
                }
                // Runs even when data is null. Slot 0 is then registered with null, so no text
                // observable stays attached.
                updateRegistration(0, dataErrorMessageText);

                // With null data or a null field, the text stays null and is passed to setText as
                // null.
                if (dataErrorMessageText != null) {
                    // read data.errorMessageText.get()
                    dataErrorMessageTextGet = dataErrorMessageText.get();
                }
        }
        // Mask 0x32 combines full rebind, new data and the error-visibility observable.
        if ((dirtyFlags & 0x32L) != 0) {

                if (data != null) {
                    // read data.errorMessageVisibility
                    dataErrorMessageVisibility = data.getErrorMessageVisibility();
                }
                // Re-registers slot 1 against the current error-visibility observable, or against
                // null when there is none.
                updateRegistration(1, dataErrorMessageVisibility);

                if (dataErrorMessageVisibility != null) {
                    // read data.errorMessageVisibility.get()
                    dataErrorMessageVisibilityBoolean = dataErrorMessageVisibility.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(dataErrorMessageVisibilityBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read data.errorMessageVisibility.get() ? View.VISIBLE : View.GONE
                dataErrorMessageVisibility1 = ((dataErrorMessageVisibilityBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x34 combines full rebind, new data and the retry-visibility observable. Example:
        // data with retryVisibility false ends with tvRetry set to GONE.
        if ((dirtyFlags & 0x34L) != 0) {

                if (data != null) {
                    // read data.retryVisibility
                    dataRetryVisibility1 = data.getRetryVisibility();
                }
                // Re-registers slot 2 against the current retry-visibility observable, or against
                // null.
                updateRegistration(2, dataRetryVisibility1);

                if (dataRetryVisibility1 != null) {
                    // read data.retryVisibility.get()
                    dataRetryVisibilityBooleanGet = dataRetryVisibility1.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(dataRetryVisibilityBooleanGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read data.retryVisibility.get() ? View.VISIBLE : View.GONE
                dataRetryVisibility = ((dataRetryVisibilityBooleanGet) ? (View.VISIBLE) : (View.GONE));
        }
        // All views are written after all values have been read. A missing ErrorState hides both
        // views, because the booleans default to false, which maps to GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvErrorMessage, dataErrorMessageTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvErrorMessage.setVisibility(dataErrorMessageVisibility1);
        }
        // The click listener is attached only on a full rebind, since it does not depend on data
        // or on the view holder.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvRetry.setOnClickListener(mRetryCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvRetry.setVisibility(dataRetryVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Routes the two known variable ids to their typed setters and returns false for any other
        // id. A value of the wrong type fails the cast with a ClassCastException.
        if (com.pellavio.app.brilelor2.BR.data == variableId) {
            setData((ErrorState) variable);
        } else if (com.pellavio.app.brilelor2.BR.viewHolder == variableId) {
            setViewHolder((SplashActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
