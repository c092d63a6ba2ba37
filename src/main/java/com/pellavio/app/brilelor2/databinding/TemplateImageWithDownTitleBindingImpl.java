/*
 * Binds the template_image_with_down_title layout with no bound expressions: it locates the root
 * LinearLayout, the image and the title, then only tracks a dirty flag. The constructor maps a
 * three-slot array, clears the root's binding tag and calls invalidateAll. The resulting
 * executeBindings pass just resets mDirtyFlags, which is read and written under the instance lock.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateImageWithDownTitleBindingImpl extends TemplateImageWithDownTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both children are found by id, image into slot 1 and titleText into slot 2; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.image, 1);
        sViewsWithIds.put(ResourceIds.titleText, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set at first, then replaced by 1 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public TemplateImageWithDownTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Array size 3 covers the root plus the two children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    private TemplateImageWithDownTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any non-zero value is enough; hasPendingBindings only compares against zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the pass consists solely of clearing the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
