/*
 * Binds a SubCategory filter and a boolean flag onto a chip: a text view shows the sub-category
 * name and an image view is shown or hidden. Each setter records a dirty bit (1 for the filter, 2
 * for the flag) and requests a rebind, and invalidateAll sets bit 4 to force a full refresh.
 * executeBindings later takes and clears the bits under the instance lock, recomputes only what
 * those bits affect, and writes the results to the views. The setters can therefore be called in
 * any order before the next pass.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.features.productlist.model.SubCategory;

public class TemplateCategoryFilterBindingImpl extends TemplateCategoryFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ImageView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass has run; the
     * constructor's invalidateAll then narrows it to bit 4.
     */
    private long mDirtyFlags = -1L;

    public TemplateCategoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three bound views into an array by index, which the
        // private constructor unpacks: 0 is the container, 1 the name text, 2 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TemplateCategoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );

        // Clearing the tags removes the markers the layout used to locate these views, and
        // setRootTag links this binding to the root view.
        this.container.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.subCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the bits under the lock means a setter that runs during this
        // pass sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        SubCategory filterValue = mFilter;
        int visibility = 0;
        int crossVisibility = 0;
        String subCatName = null;
        boolean filterBooleanIsCategorySelect = false;
        boolean presenterIsChipHasCrossImg = mIsChipHasCrossImg;
        boolean filterResult;

        // Mask 7 covers filter, flag and full refresh, so any of them recomputes the image
        // visibility. Mask 5 leaves out the flag bit, so calling only setIsChipHasCrossImg (dirty
        // = 2, 2 & 5 = 0) leaves the name text untouched.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                if (filterValue != null) {
                    subCatName = filterValue.getName();
                }
            }

            if (filterValue != null) {
                filterBooleanIsCategorySelect = filterValue.isSelected();
            }
            // The cross image qualifies only when the filter is non-null and selected and the flag
            // is true; a null filter counts as not selected.
            filterResult = filterBooleanIsCategorySelect & presenterIsChipHasCrossImg;
            if ((dirtyFlags & 7L) != 0L) {
                if(filterResult) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. A selected filter with the flag true gives 0;
            // if either is false the image gets 8 and is removed from layout.
            if (filterResult) {
                crossVisibility = 0;
            } else {
                crossVisibility = 8;
            }
            if ((dirtyFlags & 7L) != 0L) {
                visibility = crossVisibility;
            }
        }

        // batch finished
        if ((dirtyFlags & 7L) != 0L) {
            this.mboundView2.setVisibility(visibility);
        }
        // With a null filter this writes null, clearing the name.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.subCategoryName, subCatName);
        }
    }
    // Invalidate if deferred dependency set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Invalidate all deferred dependencies.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setFilter(@Nullable SubCategory Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change before the rebind is scheduled; the views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIsChipHasCrossImg(boolean IsChipHasCrossImg) {
        this.mIsChipHasCrossImg = IsChipHasCrossImg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id this layout does not declare returns false and changes nothing.
        if (com.pellavio.app.brilelor2.BR.filter == variableId) {
            setFilter((SubCategory) variable);
        } else if (com.pellavio.app.brilelor2.BR.isChipHasCrossImg == variableId) {
            // Casting an Object to boolean unboxes it, so null or a non-Boolean value for this id
            // throws instead of returning false.
            setIsChipHasCrossImg((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
