/*
 * Binds a FarmerDetailPresenter to the start-onboarding layout in two ways: the root's visibility
 * follows the presenter's ObservableBoolean, and clicks on the startOnBoarding button are
 * forwarded to presenter.onFarmerInfoClicked. Three dirty bits drive executeBindings: 0x1 when the
 * observed boolean changes, 0x2 when setPresenter runs, and 0x4 on invalidateAll. During a rebind,
 * the binding registers in slot 0 on whatever ObservableBoolean the current presenter supplies, so
 * onFieldChange can set bit 0x1 when that boolean changes and trigger another pass.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.extensions.ViewExtensionsKt;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter;
import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;

public class TemplateStartOnboardingBindingImpl extends TemplateStartOnboardingBinding implements SourcedClickListener.SourcedClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 is left out; startOnBoarding fills it and is the child whose tag the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.paymentImg, 2);
        sViewsWithIds.put(ResourceIds.text, 3);
        sViewsWithIds.put(ResourceIds.onboardingDesc, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A single listener object, created once and attached by executeBindings on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public TemplateStartOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the button at 1, and the three id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TemplateStartOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable slot, used for the visibility ObservableBoolean.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (Button) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.startOnBoarding.setTag((Object) null);
        setRootTag(root);
        // Source id 1 is passed back to onSourcedClick, which does not examine it.
        this.mCallback1 = new SourcedClickListener(this, 1);
        // Sets the flags to 4, so the first executeBindings attaches the click listener and also
        // computes visibility.
        invalidateAll();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other localFieldId falls
                // through to false.
                return onVisibilityChanged((ObservableBoolean) variable, variableId);
        }
        return false;
    }

    private boolean onVisibilityChanged(ObservableBoolean OldVisibility, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable FarmerDetailPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires a property change with id 16 before scheduling the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // The presenter is read once into a local, so the null check and the call see the same
        // object; with a null presenter the click does nothing.
        FarmerDetailPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onFarmerInfoClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmerDetailPresenter presenter = mPresenter;
        ObservableBoolean startOnBoardingVisibility = null;
        boolean startOnBoardingVisibilityGet = false;

        // Example: setPresenter on a bound view sets the flags to 2; 2 & 7 = 2 recomputes
        // visibility, while 2 & 4 = 0 leaves the listener as it is.
        long dirtyFlagsAndPresenter = dirtyFlags & 0x7L;
        if (dirtyFlagsAndPresenter != 0) {
            if (presenter != null) {
                startOnBoardingVisibility = presenter.getStartOnBoardingVisibility();
            }
            // Passing null drops any earlier registration, so a presenter without the observable,
            // or no presenter at all, stops change tracking.
            updateRegistration(0, startOnBoardingVisibility);


            if (startOnBoardingVisibility != null) {
                // read startOnBoardingVisibility.get()
                startOnBoardingVisibilityGet = startOnBoardingVisibility.get();
            }
        }
        if (dirtyFlagsAndPresenter != 0) {
            // With no presenter or no observable, the value stays false, and that false is applied
            // to the root layout rather than the button.
            ViewExtensionsKt.setVisibleOrGone(this.mboundView0, startOnBoardingVisibilityGet);
        }
        // Only a full rebind reattaches the listener; a presenter change needs no reattachment
        // because the callback reads mPresenter at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.startOnBoarding.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((FarmerDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
