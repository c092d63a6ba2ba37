/*
 * Binds a summary row. The title shows the SummaryItem's key, and the description shows the text
 * from the presenter's format(). isTitle switches both views to the primary text size, the
 * description to the accent colour and the title to bold. Dirty bit 1 marks the item, bit 2 the
 * presenter and bit 4 a full invalidation. executeBindings tests mask 5 for item-driven styling
 * and mask 6 for the description text, so setting only one variable refreshes only the views that
 * depend on it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.summary.SummaryItemFormatter;

import com.pellavio.app.brilelor2.ColorResIds;
import com.pellavio.app.brilelor2.DimenResIds;
import com.pellavio.app.brilelor2.model.SummaryItem;

public class ViewSummaryItemBindingImpl extends ViewSummaryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no views that are reached by id alone, so no id map is needed.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewSummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, title at 1 and description at 2, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable SummaryItemFormatter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 feeds only mask 6, so a new presenter refreshes the description text and
            // leaves the title and styling alone.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSummaryItem(@Nullable SummaryItem SummaryItem) {
        this.mSummaryItem = SummaryItem;
        synchronized (this) {
            // Bit 1 feeds only mask 5, so a new item restyles both views and resets the title text
            // without calling format() again.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 belongs to both masks 5 and 6, so this refreshes every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set by a setter during the
        // pass schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item these defaults hold: not a title and a null key, so the row gets
        // secondary sizes, the primary text colour and normal weight.
        boolean titleUtil = false;
        int typefaceStyleVal = 0;
        float titleTextSize = 0;
        int descriptionTextColor = 0;
        float descriptionTextSize = 0;
        com.pellavio.app.brilelor2.model.SummaryItem summaryItem = mSummaryItem;
        java.lang.String keyUtil = null;
        android.graphics.Typeface typePasediscription = null;
        SummaryItemFormatter presenter = mPresenter;
        java.lang.String formatUtil = null;

        if ((dirtyFlags & 5L) != 0) {
            if (summaryItem != null) {
                titleUtil = summaryItem.isTitle();
                keyUtil = summaryItem.getKey();
            }

            if ((dirtyFlags & 5L) != 0) {
                if (titleUtil) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
                if (titleUtil) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
                if (titleUtil) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
                if (titleUtil) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // getDimension returns pixels. For example, a title row uses primaryText for both
            // views, and any other row uses secondaryText.
            titleTextSize = title.getResources().getDimension(titleUtil ? DimenResIds.primaryText : DimenResIds.secondaryText);
            descriptionTextColor = getColorFromResource(description, titleUtil ? ColorResIds.colorAccent : ColorResIds.primaryTextColor);
            descriptionTextSize = description.getResources().getDimension(titleUtil ? DimenResIds.primaryText : DimenResIds.secondaryText);
            // Titles are shown bold, other rows in the normal style
            typefaceStyleVal = titleUtil ? Typeface.BOLD : Typeface.NORMAL;
            typePasediscription = Typeface.defaultFromStyle(typefaceStyleVal);
        }
        // A null presenter leaves formatUtil null, and that null is what setText receives.
        if ((dirtyFlags & 6L) != 0) {
            if (presenter != null) {
                formatUtil = presenter.format();
            }
        }

        if ((dirtyFlags & 6L) != 0) {
            // The description text depends only on the presenter, while its colour and size depend
            // only on the item.
            TextViewBindingAdapter.setText(description, formatUtil);
        }
        if ((dirtyFlags & 5L) != 0) {
            this.description.setTextColor(descriptionTextColor);
            // The adapter applies the pixel value from getDimension.
            TextViewBindingAdapter.setTextSize(description, descriptionTextSize);
            TextViewBindingAdapter.setText(title, keyUtil);
            TextViewBindingAdapter.setTextSize(title, titleTextSize);
            title.setTypeface(typePasediscription);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // A presenter or summaryItem id goes to its own setter, and each setter marks only its own
        // dirty bit.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((SummaryItemFormatter) variable);
        } else if (com.pellavio.app.brilelor2.BR.summaryItem == variableId) {
            setSummaryItem((SummaryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
