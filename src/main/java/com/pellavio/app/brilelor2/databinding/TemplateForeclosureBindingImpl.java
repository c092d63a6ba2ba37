/*
 * Binds the template_foreclosure layout so that tapping viewDetail asks the current
 * FarmerDetailPresenter to edit the farmer. The constructor maps a two-slot view array, builds one
 * click listener that routes back to this object, and calls invalidateAll. The first
 * executeBindings, run because of bit 0x2, attaches that listener to viewDetail. setPresenter only
 * stores the presenter and sets bit 0x1. Since onSourcedClick reads mPresenter at click time, the
 * presenter can be set before or after that first pass; mDirtyFlags is guarded by the instance
 * lock throughout.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter;

public class TemplateForeclosureBindingImpl extends TemplateForeclosureBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; both slots come from binding tags: the root in slot 0 and
        // viewDetail in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Built once in the constructor with this object as handler and source id 1, then reused on
     * every bind pass.
     */
    @Nullable
    private final View.OnClickListener mCallback72;
    private long mDirtyFlags = -1L;

    public TemplateForeclosureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Two slots: the root LinearLayout and the viewDetail text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }
    private TemplateForeclosureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        // Runs after the listener is built, so the first executeBindings attaches a non-null
        // listener.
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
            // Sets only bit 0x2, the bit executeBindings checks before attaching the click
            // listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable FarmerDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 alone does not pass executeBindings' 0x2 test, so setting a presenter
            // requests a pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // The field is copied into a local once, so the null check and the call below use the same
        // reference even if setPresenter runs in between.
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId and the clicked view are ignored; every click delivered here follows this one
        // path.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // With no presenter set, a tap on viewDetail does nothing.
            presenter.onEditFarmer();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirty is 2 and 2 & 2 = 2, so the listener is attached; after a
        // setPresenter-only change dirty is 1 and 1 & 2 = 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewDetail.setOnClickListener(mCallback72);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter id is accepted, and a value of another type throws ClassCastException
        // at the cast; any other id returns false and leaves state unchanged.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((FarmerDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
