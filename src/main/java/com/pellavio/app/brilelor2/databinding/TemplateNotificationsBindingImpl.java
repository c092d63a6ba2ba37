/*
 * Binds NotificationContent to the notification row by copying its title, date and content into
 * the heading, date and content text views. setNotificationContent or setVariable stores the
 * content, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and
 * executeBindings runs whenever either bit is set. Access to mDirtyFlags is synchronized on the
 * binding. executeBindings copies the flags and clears them in one locked step, so changes made
 * after that copy remain pending for the next pass.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.model.NotificationContent;

public class TemplateNotificationsBindingImpl extends TemplateNotificationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the views at indices 4 to 6 are found by id; root, heading, content and date at indices
     * 0 to 3 are found by mapBindings without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.unReadIcon, 4);
        sViewsWithIds.put(ResourceIds.notificationIcon, 5);
        sViewsWithIds.put(ResourceIds.brilelorCentreName, 6);
    }

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TemplateNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers indices 0 to 6: backView, heading, content, date, unReadIcon,
        // notificationIcon and brilelorCentreName.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setNotificationContent(NotificationContent notificationContent) {
        // The field is written outside the lock, and the dirty bit is set inside it, so
        // executeBindings can see the change.
        this.mNotificationContent = notificationContent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 11, then requests a rebind so the text views update.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under one lock, so a setter called after this still
            // leaves a pending bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = null;
        String content = null;
        String heading = null;
        NotificationContent notificationContent = mNotificationContent;

        // Mask 0x3 covers the content bit 0x1 and the invalidateAll bit 0x2; after construction
        // the flags are 0x2, and 0x2 & 0x3 is 2, so the texts are set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null content all three strings stay null, and null is passed to setText for
                // each view.
                if (notificationContent != null) {
                    // read notificationContent.title
                    heading = notificationContent.getTitle();
                    // read notificationContent.date
                    date = notificationContent.getDate();
                    // read notificationContent.content
                    content = notificationContent.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content, date and heading views receive the values read from the same object in
            // one pass.
            TextViewBindingAdapter.setText(this.content, content);
            TextViewBindingAdapter.setText(this.date, date);
            TextViewBindingAdapter.setText(this.heading, heading);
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
            // Replaces any pending bits with 0x2, which executeBindings still treats as dirty
            // because of mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TemplateNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root backView, 2 content, 3 date, 6 brilelorCentreName, 1 heading, 5
        // notificationIcon and 4 unReadIcon.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
        );
        // Clears tags on the views found without ids, and setRootTag then stores this binding on
        // root.
        this.backView.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        this.heading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.notificationContent is accepted; a value of another type makes the cast throw
        // ClassCastException, and null is stored as is.
        if (com.pellavio.app.brilelor2.BR.notificationContent == variableId) {
            setNotificationContent((NotificationContent) variable);
        } else {
            // For an unknown id nothing is stored, and false tells the caller the variable does
            // not exist.
            variableSet = false;
        }
        return variableSet;
    }
}
