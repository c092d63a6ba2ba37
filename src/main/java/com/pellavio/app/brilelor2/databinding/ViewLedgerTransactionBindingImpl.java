/*
 * Fills one transaction row from a LedgerTransactionItem: title, formatted date, formatted amount
 * and its color, an icon drawable, a note with its color and visibility, and the visibility of the
 * detail button. setPresenter or setVariable stores the item and sets dirty bit 0x1; invalidateAll
 * sets 0x2. executeBindings swaps the flags out under the lock, reads each presenter value once,
 * and writes all nine view properties in one block. The root view's Context is passed to the color
 * and amount calls. No presenter property is observed, so later changes inside the same item
 * appear only after another setPresenter or invalidateAll.
 */
package com.pellavio.app.brilelor2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ledger.ui.LedgerTransactionItem;

public class ViewLedgerTransactionBindingImpl extends ViewLedgerTransactionBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;

    public ViewLedgerTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, then icon 1, title 2, dateAndTime 3, note 4, amount 5 and
        // openDetailButton 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewLedgerTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            );
        this.amount.setTag(null);
        this.dateAndTime.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        this.openDetailButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setPresenter is never called.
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
    public void setPresenter(LedgerTransactionItem Presenter) {
        // The field is set before the dirty bit, so the pass that this call triggers reads the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the presenter variable
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter
        LedgerTransactionItem presenter = mPresenter;
        // presenter.title
        java.lang.String presenterTitle = null;
        // presenter.getAmountColor(getRoot().getContext())
        int presenterGetAmountColorGetRootGetContext = 0;
        // presenter.formatAmount(getRoot().getContext())
        java.lang.String presenterFormatAmountGetRootGetContext = null;
        // presenter.noteColor
        int presenterNoteColor = 0;
        // presenter.note
        java.lang.String presenterNote = null;
        // presenter.urlVisibility
        int presenterUrlVisibility = 0;
        // presenter.formatDate()
        java.lang.String presenterFormatDate = null;
        // presenter.noteVisibility
        int presenterNoteVisibility = 0;
        // presenter.iconRes
        int presenterIconRes = 0;
        // getRoot().getContext().getDrawable(presenter.iconRes)
        Drawable getRootGetContextGetDrawablePresenterIconRes = null;
        // getRoot().getContext()
        android.content.Context getRootGetContext = null;



        // Either bit triggers the full read. With a null presenter, the strings stay null and
        // every int stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no presenter, both colors are 0 (fully transparent ARGB) and both
                // visibilities are 0, which equals View.VISIBLE, so the note and button stay
                // shown.
                if (presenter != null) {
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                    // read presenter.getAmountColor(getRoot().getContext())
                    presenterGetAmountColorGetRootGetContext = presenter.getAmountColor(getRoot().getContext());
                    // read presenter.noteColor
                    presenterNoteColor = presenter.getNoteColor(getRoot().getContext());
                    // read presenter.note
                    presenterNote = presenter.getNote();
                    // read presenter.urlVisibility
                    presenterUrlVisibility = presenter.getUrlVisibility();
                    // read presenter.formatAmount(getRoot().getContext())
                    presenterFormatAmountGetRootGetContext = presenter.formatAmount(getRoot().getContext());
                    // read presenter.formatDate()
                    presenterFormatDate = presenter.formatDate();
                    // read presenter.noteVisibility
                    presenterNoteVisibility = presenter.getNoteVisibility();
                    // read presenter.iconRes
                    presenterIconRes = presenter.getIconRes();
                }


                // read getRoot().getContext()
                getRootGetContext = getRoot().getContext();


                // read getRoot().getContext().getDrawable(presenter.iconRes)
                getRootGetContextGetDrawablePresenterIconRes = getRootGetContext.getDrawable(presenterIconRes);
        }
        // Uses the same mask as the read block, so views are written only in passes that have just
        // read fresh values.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amount, presenterFormatAmountGetRootGetContext);
            // The color comes from the presenter, not the layout, so it is reapplied on every pass
            // along with the text.
            this.amount.setTextColor(presenterGetAmountColorGetRootGetContext);
            TextViewBindingAdapter.setText(this.dateAndTime, presenterFormatDate);
            ImageViewBindingAdapter.setImageDrawable(this.icon, getRootGetContextGetDrawablePresenterIconRes);
            TextViewBindingAdapter.setText(this.note, presenterNote);
            this.note.setTextColor(presenterNoteColor);
            // Visibility is set separately from the note text, so the presenter decides whether a
            // note with text is shown.
            this.note.setVisibility(presenterNoteVisibility);
            // The detail button follows the presenter's urlVisibility value.
            this.openDetailButton.setVisibility(presenterUrlVisibility);
            TextViewBindingAdapter.setText(this.title, presenterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter id is accepted; passing an object of another type throws
        // ClassCastException at this cast.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((LedgerTransactionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
