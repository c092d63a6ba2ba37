/*
 * Holds typed references to the seven views of a notification row, along with the
 * NotificationContent whose fields fill the row. Subclasses must implement setNotificationContent,
 * which stores the content and schedules the view update. Callers get an instance from inflate or
 * bind. The overloads without a component call DataBindingUtil.getDefaultComponent() and delegate
 * with a null component to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutResources.template_notifications. The view fields are final and set once in the
 * constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.model.NotificationContent;

public abstract class TemplateNotificationsBinding extends ViewDataBinding {

    public final RelativeLayout backView;

    public final TextView content;

    public final TextView date;

    public final TextView brilelorCentreName;

    public final TextView heading;

    public final ImageView notificationIcon;

    public final ImageView unReadIcon;
    /**
     * The content last passed to setNotificationContent; the subclass reads it while applying
     * bindings, and it may be null.
     */
    protected NotificationContent mNotificationContent;
    /**
     * Stores each view exactly as the subclass passes it, with no null checks.
     */
    protected TemplateNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RelativeLayout backView, TextView content, TextView date, TextView brilelorCentreName, TextView heading, ImageView notificationIcon, ImageView unReadIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.content = content;
        this.date = date;
        this.brilelorCentreName = brilelorCentreName;
        this.heading = heading;
        this.notificationIcon = notificationIcon;
        this.unReadIcon = unReadIcon;
    }

    public static TemplateNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new row is added to root; otherwise root, if not null, only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_notifications, root, attachToRoot, component);
    }

    public static TemplateNotificationsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateNotificationsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach the row.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_notifications, null, false, component);
    }

    public static TemplateNotificationsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static TemplateNotificationsBinding bindInternal(View view, Object component) {
        // A binding of another type makes the cast throw ClassCastException, while null passes
        // through.
        return (TemplateNotificationsBinding) ViewDataBinding.bind(component, view, LayoutResources.template_notifications);
    }

    /**
     * Implementations must store the content and mark bindings dirty so that the text views are
     * refreshed on the next rebind.
     */
    public abstract void setNotificationContent(NotificationContent notificationContent);

}
