/*
 * Builds the language selector binding by collecting the layout's views into an array and passing
 * them to the parent constructor. mapBindings places the root ConstraintLayout at index 0 and puts
 * the id-mapped views at the indices in sViewsWithIds. The layout has no variables, so
 * executeBindings only clears the dirty flags, setVariable accepts no id, and onFieldChange
 * reports no change. mDirtyFlags starts at -1, and the constructor then sets it to 0x1, so
 * hasPendingBindings returns true until the first executeBindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateLanguageSelectorBindingImpl extends TemplateLanguageSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to array slots; each slot must match the cast for the same index in
     * the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.languageIdentifier, 1);
        sViewsWithIds.put(ResourceIds.tickIcon, 2);
        sViewsWithIds.put(ResourceIds.languageName, 3);
        sViewsWithIds.put(ResourceIds.divider, 4);
    }

    private long mDirtyFlags = -1L;

    public TemplateLanguageSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers the root at index 0 plus the four id-mapped views at indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only marks the state clean.
            mDirtyFlags = 0L;
        }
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
            // Setting any nonzero flag makes hasPendingBindings true, and requestRebind schedules
            // executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TemplateLanguageSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is divider, 1 languageIdentifier, 0 the root languageLayout, 3 languageName and
        // 2 tickIcon, matching sViewsWithIds.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
        );
        // Clears the root's existing tag before setRootTag stores this binding on the root view.
        this.languageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
