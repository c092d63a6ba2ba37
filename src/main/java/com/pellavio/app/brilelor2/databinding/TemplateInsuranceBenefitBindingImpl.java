/*
 * Shows one InsuranceBenefitItem: its name goes into the description text, and its image is loaded
 * into the image view with a fixed placeholder. The item is a plain object, not an observable, so
 * the views refresh only when setPresenter or invalidateAll marks the binding dirty and
 * executeBindings runs.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.insurance.benefit.InsuranceBenefitItem;

import com.pellavio.app.brilelor2.DrawableIds;

public class TemplateInsuranceBenefitBindingImpl extends TemplateInsuranceBenefitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit layout: 0x1 is a replaced item and 0x2 a full invalidation. The constructor's
     * invalidateAll turns the initial all-ones value into 0x2.
     */
    private long mDirtyFlags = -1L;
    public TemplateInsuranceBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root linear layout, the image at 1 and the text at 2. No view needs an
        // id-only slot, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateInsuranceBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has anything to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.description.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Invalidate all bindings to ensure that we get values on first load
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // No observables are registered here, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable InsuranceBenefitItem Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 16 is raised on this binding before the rebind request.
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
        InsuranceBenefitItem presenter = mPresenter;
        // presenter.getTitle()
        java.lang.String presenterTitle = null;
        // presenter.getImage()
        java.lang.String presenterImage = null;
        // placeHolderImage
        int placeHolderImage = 0;



        // Both bits fall under the single mask 0x3, so any dirty state rewrites both views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

                placeHolderImage = DrawableIds.no_product_image;
            // With a null item, the text is set to null and the loader receives a null image
            // string along with the placeholder.
            if (presenter != null) {


                presenterTitle = presenter.getName();
                presenterImage = presenter.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.description, presenterTitle);
            // The loader gets the item's image string and the placeholder drawable id; the field
            // named title is the ImageView.
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.loadImageWithPlaceholder(this.title, presenterImage, placeHolderImage);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            // Only BR.presenter is accepted; other ids return false without touching the binding.
            setPresenter((InsuranceBenefitItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
