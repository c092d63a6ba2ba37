/*
 * Concrete binding for fragment_home. The constructor collects the layout's views into an array
 * indexed by slot, hands them to the superclass constructor, records itself on the root view and
 * schedules a first binding pass. The layout declares no variables or observable fields, so
 * setVariable rejects every id, onFieldChange reports no change and executeBindings only clears
 * the dirty flag. As a result, hasPendingBindings returns true from construction until that first
 * pass runs.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.gifImage, 1);
        sViewsWithIds.put(ResourceIds.appBarLayout, 2);
        sViewsWithIds.put(ResourceIds.collapsingToolbar, 3);
        sViewsWithIds.put(ResourceIds.drawer, 4);
        sViewsWithIds.put(ResourceIds.logoContainer, 5);
        sViewsWithIds.put(ResourceIds.logo, 6);
        sViewsWithIds.put(ResourceIds.spacer_in_btw, 7);
        sViewsWithIds.put(ResourceIds.priority_dc, 8);
        sViewsWithIds.put(ResourceIds.notificationCount, 9);
        sViewsWithIds.put(ResourceIds.notification_menu, 10);
        sViewsWithIds.put(ResourceIds.search_icon, 11);
        sViewsWithIds.put(ResourceIds.product_search_menu, 12);
        sViewsWithIds.put(ResourceIds.view, 13);
        sViewsWithIds.put(ResourceIds.voice_search, 14);
        sViewsWithIds.put(ResourceIds.update_download_progress, 15);
        sViewsWithIds.put(ResourceIds.swipeToRefresh, 16);
        sViewsWithIds.put(ResourceIds.recyclerView, 17);
        sViewsWithIds.put(ResourceIds.progress_bar, 18);
        sViewsWithIds.put(ResourceIds.autoScrollButton, 19);
        sViewsWithIds.put(ResourceIds.goToCartReactBanner, 20);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an Object[21] using sViewsWithIds. For
        // example, the view with id gifImage lands in bindings[1] and becomes the gifImage field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned in the static block, or construction fails with a
        // ClassCastException. bindings[0] is the root view and becomes parentLayout.
        super(bindingComponent, root, 0
                            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                            , (android.widget.TextView) bindings[19]
                            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                            , (android.widget.ImageButton) bindings[4]
                            , (android.widget.ImageView) bindings[1]
                            , (android.widget.FrameLayout) bindings[20]
                            , (android.widget.ImageView) bindings[6]
                            , (android.widget.LinearLayout) bindings[5]
                            , (android.widget.TextView) bindings[9]
                            , (android.widget.ImageButton) bindings[10]
                            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                            , (androidx.compose.ui.platform.ComposeView) bindings[8]
                            , (android.widget.TextView) bindings[12]
                            , (android.widget.ProgressBar) bindings[18]
                            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                            , (android.widget.ImageView) bindings[11]
                            , (android.view.View) bindings[7]
                            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
                            , (com.pellavio.app.brilelor2.compoundviews.AppUpdateProgressBar) bindings[15]
                            , (android.widget.ImageView) bindings[13]
                            , (android.widget.ImageButton) bindings[14]
                );
        // Clears the tag that the layout placed on its root element, which mapBindings used to
        // recognise it. setRootTag then stores this binding on the root view instead.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // By the time this line runs, the field initializer has set mDirtyFlags to all ones.
        // invalidateAll narrows it to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int sourceId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound, so a pass only marks the binding clean. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
