/*
 * Binds the payment onboarding card to a FarmerPaymentPresenter: the presenter's observable int
 * sets the progress bar, its observable string sets the percentage label, and a button click calls
 * back into the presenter. setPresenter, the observable callbacks and invalidateAll each record a
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-registers both observables and refreshes only the views whose mask the bits hit.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateInProgressOnboardingPaymentBindingImpl extends TemplateInProgressOnboardingPaymentBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.text, 4);
        sViewsWithIds.put(ResourceIds.status, 5);
        sViewsWithIds.put(ResourceIds.onboardingDesc, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener sourcedClickCallback;
    /**
     * Bit layout: 0x1 is the progress ObservableInt, 0x2 the label ObservableField, 0x4 a replaced
     * presenter, and 0x8 a full invalidation that also attaches the click listener. The
     * constructor's invalidateAll overwrites the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public TemplateInProgressOnboardingPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the progress bar, the label, the button, and the three id-only
        // text views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateInProgressOnboardingPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching registration ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.continueOnBoarding.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // listeners
        sourcedClickCallback = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        // Invalidate all bindings to ensure that we get values on first load
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending bits are replaced. Because 0x8 is inside
            // every mask, all views still refresh.
            mDirtyFlags = 8L;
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Slot 0 is the progress int and slot 1 the label text; any other slot id returns false.
        switch (localFieldId) {
        case 0 :
            return onIntChanged((androidx.databinding.ObservableInt) variable, fieldId);
        case 1 :
            return onFieldChanged((androidx.databinding.ObservableField) variable, fieldId);
        }
        return false;
    }
    private boolean onIntChanged(androidx.databinding.ObservableInt Variable, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id marks the slot dirty; any other field id returns
            // false.
            case com.pellavio.app.brilelor2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldChanged(androidx.databinding.ObservableField Variable, int fieldId) {
        switch (fieldId) {
            case com.pellavio.app.brilelor2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Raises property id 16 on this binding before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter presenter = mPresenter;
        // presenter.getOnboardingProgress()
        androidx.databinding.ObservableInt presenterOnboardingProgress = null;
        // presenter.getProgressText()
        androidx.databinding.ObservableField presenterProgressText = null;
        // presenter.getProgressText().get()
        java.lang.String presenterProgressTextValue = null;
        // presenter.getOnboardingProgress().get()
        int presenterOnboardingProgressValue = 0;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. For example, after setPresenter the dirty value 0x4 matches both
            // 0xd and 0xe, so both values reload; a change to the int alone (0x1) skips the label
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (presenter != null) {
                        presenterOnboardingProgress = presenter.getProgress();
                    }
                    // Points slot 0 at the current presenter's ObservableInt, or at null when
                    // there is no presenter, so its later changes reach onIntChanged.
                    updateRegistration(0, presenterOnboardingProgress);

                    if (presenterOnboardingProgress != null) {
                        // read presenter.getOnboardingProgress().get()
                        presenterOnboardingProgressValue = presenterOnboardingProgress.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (presenter != null) {
                        // The label comes from getInProgressOnBoardingPercentage and is cast to
                        // String below; a value of any other type in the field makes that cast
                        // throw.
                        presenterProgressText = presenter.getInProgressOnBoardingPercentage();
                    }
                    updateRegistration(1, presenterProgressText);

                    if (presenterProgressText != null) {
                        // read presenter.getProgressText().get()
                        presenterProgressTextValue = (java.lang.String) presenterProgressText.get();
                    }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation. The callback reads mPresenter at click time, so
            // a later setPresenter needs no reattachment.
            this.continueOnBoarding.setOnClickListener(sourcedClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Progress is 0 when the presenter or its observable is missing.
            this.progressBar.setProgress(presenterOnboardingProgressValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.progressText, presenterProgressTextValue);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is read once so the null check and the call use the same object. sourceId and
        // the view are ignored, and with no presenter the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.openFarmerInfo();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is handled, and the value must be a FarmerPaymentPresenter or the cast
        // throws. Other ids return false.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
