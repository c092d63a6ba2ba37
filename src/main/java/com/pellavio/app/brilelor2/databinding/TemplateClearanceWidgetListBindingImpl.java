/*
 * Wires a clearance widget list. The title and subtitle texts, and the RecyclerView's adapter,
 * item decoration and layout manager, all come from a ClearanceWidgetViewPresenter, and taps on
 * the "see all" text go back to it. setPresenter sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings clears both under the lock and, for either bit, pulls every value from the
 * presenter and applies it. The click listener is attached only on bit 2, which the constructor's
 * invalidateAll provides.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.adapter.TemplateListAdapter;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.home.presentation.viewpresenter.ClearanceWidgetViewPresenter;
import decoration.SpacingItemDecoration;

public class TemplateClearanceWidgetListBindingImpl extends TemplateClearanceWidgetListBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback56;
    private long mDirtyFlags = -1L;

    public TemplateClearanceWidgetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views arrive by layout index: 0 root, 1 title, 2 subtitle, 3 see-all, 4
        // RecyclerView. The private constructor reorders them into the base class's parameters.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TemplateClearanceWidgetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.seeAll.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass can attach it; it reports source id 1 to
        // onSourcedClick.
        this.mCallback56 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock lets a concurrent setPresenter set a fresh
        // bit and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        ClearanceWidgetViewPresenter presenter = mPresenter;
        String presenterSubTitle = null;
        String presenterTitle = null;
        TemplateListAdapter presenterAdapter = null;
        LinearLayoutManager presenterLayoutManager = null;
        SpacingItemDecoration presenterRecyclerViewDecoration = null;


        if ((dirtyFlags & 3L) != 0L) {
            // The layout manager is requested with the root view's Context on each presenter
            // rebind. With a null presenter the adapter, decoration and layout manager all stay
            // null and are applied as null.
            if (presenter != null) {
                // read presenter.title
                presenterTitle = presenter.getTitle();
                // read presenter.adapter
                presenterAdapter = presenter.getAdapter();
                // read presenter.subTitle
                presenterSubTitle = presenter.getSubTitle();
                // read presenter.getLayoutManager(VT.getContext())
                presenterLayoutManager = presenter.getLayoutManager(getRoot().getContext());
                // read presenter.recyclerViewDecoration
                presenterRecyclerViewDecoration = presenter.getRecyclerViewDecoration();
            }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0L) {

            // Each pass with bit 1 or 2 repeats all three RecyclerView calls and both text writes,
            // even when only one presenter value changed.
            this.recyclerView.setAdapter(presenterAdapter);
            ViewBindingAdapters.addItemDecoration(this.recyclerView, presenterRecyclerViewDecoration);
            this.recyclerView.setLayoutManager(presenterLayoutManager);
            TextViewBindingAdapter.setText(this.subTitle, presenterSubTitle);
            TextViewBindingAdapter.setText(this.title, presenterTitle);
        }
        // A presenter change alone (dirty = 1, 1 & 2 = 0) keeps the existing listener. Because the
        // listener reads mPresenter at tap time, it still reaches the new presenter.
        if ((dirtyFlags & 0x2L) != 0L) {

            this.seeAll.setOnClickListener(this.mCallback56);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable ClearanceWidgetViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void onSourcedClick(int sourceViewId, View sourceView) {
        // callback impl
        ClearanceWidgetViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The presenter is checked for null at tap time, so with no presenter set, taps on "see
        // all" do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {
            presenter.onSeeAllClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value that is not a ClearanceWidgetViewPresenter throws
        // ClassCastException.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((ClearanceWidgetViewPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
