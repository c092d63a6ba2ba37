/*
 * Binds the navigation layout, whose only bound content is the nested binding for
 * feed_fail_layout. invalidateAll and executeBindings both pass through to that nested binding,
 * and hasPendingBindings checks both, so the pair stays in step. A change reported by the nested
 * binding sets bit 0x1, and invalidateAll sets bit 0x2.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

public class NavigationBindingImpl extends NavigationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the container, 2 the nested binding, 3 the toolbar and 4
        // the progress bar. feed_fail_layout is included inside the view at slot 1, and its
        // binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"feed_fail_layout"}, new int[]{2},
                new int[]{LayoutResources.feed_fail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolBar, 3);
        sViewsWithIds.put(ResourceIds.progress_bar, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public NavigationBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private NavigationBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // A local field count of 1 is for the nested binding, which is local field 0 in
        // onFieldChange.
        super(component, view, 1, objects[2] == null ? null : (FeedFailLayoutBinding)objects[2],
                objects[1] == null ? null : (FrameLayout)objects[1],
                objects[4] == null ? null : (ProgressBar)objects[4],
                objects[3] == null ? null : (Toolbar)objects[3]);
        // Links the nested binding to this one, so its rebind requests go through this binding.
        this.setContainedBinding(this.feedFailLayout);
        this.fragContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout)objects[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the nested binding counts too, even when this binding's own flags are
        // clear.
        if (this.feedFailLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the nested binding as well, so one full rebind covers the whole tree.
        this.feedFailLayout.invalidateAll();
        this.requestRebind();
    }

    private boolean onFeedFailLayoutChanged(FeedFailLayoutBinding binding, int Id) {
        // Only id 0 sets bit 0x1 and returns true; other ids return false.
        if (Id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object methodInvocation, int methodId) {
        if (localFieldId == 0) {
            return this.onFeedFailLayoutChanged((FeedFailLayoutBinding) methodInvocation, methodId);
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clearing the flags and then running the nested binding's pending work means one pass
        // here also refreshes the included layout.
        ViewDataBinding.executeBindingsOn(this.feedFailLayout);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
