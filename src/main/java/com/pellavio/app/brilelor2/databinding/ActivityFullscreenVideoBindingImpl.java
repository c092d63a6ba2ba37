/*
 * Concrete binding for the fullscreen video layout: it locates the root FrameLayout and the two
 * id-tagged child views, hands the children to the parent constructor, and tracks only whether a
 * rebind is pending. The layout has no variables or observed fields, so executeBindings just
 * clears the dirty flag, and setVariable and onFieldChange return false for any input.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class ActivityFullscreenVideoBindingImpl extends ActivityFullscreenVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toi_youtube_player_view, 1);
        sViewsWithIds.put(ResourceIds.image_close, 2);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports pending work before
     * invalidateAll() first runs.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public ActivityFullscreenVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 3 covers the root in slot 0 plus the two ids in sViewsWithIds, so the
        // player view fills slot 1 and the close image slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFullscreenVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed; slot 2 is cast for imageClose and slot 1 for
        // the player, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() use to write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Sets the single flag under the lock, then calls requestRebind() outside it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted, so false comes back for every call.
        return false;
    }
}
