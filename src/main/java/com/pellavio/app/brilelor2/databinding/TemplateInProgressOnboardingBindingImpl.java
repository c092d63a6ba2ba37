/*
 * Binds an onboarding progress card to a FarmerDetailPresenter: the presenter's observable int,
 * boolean and string drive a progress bar, the root layout's visibility and a percentage label,
 * and a button click is routed back to the presenter. setPresenter, the observable change
 * callbacks and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose mask overlaps
 * them. Observables are registered inside executeBindings, so the fields of a newly supplied
 * presenter are watched only after the next binding pass.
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

public class TemplateInProgressOnboardingBindingImpl extends TemplateInProgressOnboardingBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only text, status and onboardingDesc are found by id, into slots 4 to 6; the root and
        // the views this class updates fill slots 0 to 3.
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
     * Bit layout: 0x1 is the progress ObservableInt, 0x2 the visibility ObservableBoolean, 0x4 the
     * percentage ObservableField, 0x8 a replaced presenter, and 0x10 a full invalidation that also
     * attaches the click listener. The initial -1 sets every bit, but the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public TemplateInProgressOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root, the progress bar, the label, the button and the three
        // id-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateInProgressOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots and must match registration ids 0 to 2 used in
        // executeBindings and onFieldChange. The views follow the base constructor's parameter
        // order, so the button in bindings[3] comes first.
        super(bindingComponent, root, 3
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
            // This assigns rather than ORs, so any pending bits are replaced by 0x10. Every mask
            // in executeBindings includes 0x10, so all views still refresh and the click listener
            // is reattached.
            mDirtyFlags = 16L;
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
        // localFieldId is the slot given to updateRegistration: 0 is the progress int, 1 the
        // visibility boolean and 2 the percentage field; any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onIntChanged((androidx.databinding.ObservableInt) variable, fieldId);
        case 1 :
            return onBooleanChanged((androidx.databinding.ObservableBoolean) variable, fieldId);
        case 2 :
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
    private boolean onBooleanChanged(androidx.databinding.ObservableBoolean Variable, int fieldId) {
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
    private boolean onFieldChanged(androidx.databinding.ObservableField Variable, int fieldId) {
        switch (fieldId) {
            case com.pellavio.app.brilelor2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Fires property id 16 on this binding's own observers before the rebind is scheduled.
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
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter presenter = mPresenter;
        // presenter.getRetailerScore()
        androidx.databinding.ObservableInt presenterRetailerScore = null;
        // presenter.getShowOnboarding()
        androidx.databinding.ObservableBoolean presenterShowOnboarding = null;
        // presenter.getDefaultPercentage()
        androidx.databinding.ObservableField presenterDefaultPercentage = null;
        // integerProgress
        int integerProgress = 0;
        // defaultPercentage
        java.lang.String defaultPercentage = null;
        // showOnboarding
        boolean showOnboarding = false;


        if ((dirtyFlags & 0x1fL) != 0) {


            // The progress block runs when the int changed (0x1), the presenter changed (0x8) or
            // on full invalidation (0x10). For example, after setPresenter the dirty value 0x8
            // gives 0x8 & 0x19 = 0x8, so all three values reload; a change to the int alone (0x1)
            // skips the other two blocks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (presenter != null) {
                        presenterRetailerScore = presenter.getProgress();
                    }
                    // Points slot 0 at the current presenter's observable, or at null when there
                    // is no presenter, so its later changes reach onIntChanged.
                    updateRegistration(0, presenterRetailerScore);

                    if (presenterRetailerScore != null) {
                        // read presenter.getRetailerScore().get()
                        integerProgress = presenterRetailerScore.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (presenter != null) {
                        presenterShowOnboarding = presenter.getInProgressOnBoardingVisibility();
                    }
                    updateRegistration(1, presenterShowOnboarding);

                    // With no presenter or no observable, showOnboarding stays false, and that
                    // false is still passed to setVisibleOrGone below.
                    if (presenterShowOnboarding != null) {
                        // read presenter.getShowOnboarding().get()
                        showOnboarding = presenterShowOnboarding.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (presenter != null) {
                        presenterDefaultPercentage = presenter.getInProgressOnBoardingPercentage();
                    }
                    updateRegistration(2, presenterDefaultPercentage);

                    if (presenterDefaultPercentage != null) {
                        // read presenter.getDefaultPercentage().get()
                        defaultPercentage = (java.lang.String) presenterDefaultPercentage.get();
                    }
            }
        }

        // Only a full invalidation attaches the listener; setPresenter alone (0x8) does not,
        // because the callback reads mPresenter at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.continueOnBoarding.setOnClickListener(sourcedClickCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The visibility flag is applied to the whole root layout.
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setVisibleOrGone(this.rootLayout, showOnboarding);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setProgress(integerProgress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // defaultPercentage is null when the presenter or its field is missing.
            TextViewBindingAdapter.setText(this.progressText, defaultPercentage);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is read once into a local, so the null check and the call use the same
        // object. With no presenter the click does nothing, and sourceId and the view are ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onFarmerInfoClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted, and the value must be a FarmerDetailPresenter or the cast
        // throws ClassCastException. Other ids return false and leave the binding unchanged.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
