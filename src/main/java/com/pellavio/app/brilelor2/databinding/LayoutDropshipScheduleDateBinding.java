/*
 * Exposes the schedule text view of the dropship schedule date layout. It also supplies static
 * ways to inflate that layout or bind a view tree already inflated from it. All overloads route to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * LayoutResources.layout_dropship_schedule_date. The subclass sets scheduleText once through the
 * protected constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutDropshipScheduleDateBinding extends ViewDataBinding {

    public final AppCompatTextView scheduleText;

    /**
     * The subclass passes the view it found for scheduleText, and _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected LayoutDropshipScheduleDateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView scheduleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduleText = scheduleText;
    }

    /**
     * The cast holds only when root was inflated from layout_dropship_schedule_date.
     */
    public static LayoutDropshipScheduleDateBinding bindWithComponent(@NonNull View root,
            Object _bindingComponent) {
        return (LayoutDropshipScheduleDateBinding) ViewDataBinding.bind(_bindingComponent, root, LayoutResources.layout_dropship_schedule_date);
    }

    public static LayoutDropshipScheduleDateBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }

    /**
     * Passes a null component to the four-argument form. attachToRoot decides whether the new view
     * is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static LayoutDropshipScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutDropshipScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (LayoutDropshipScheduleDateBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_dropship_schedule_date, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates without a parent through the two-argument overload, giving a detached view.
     */
    @NonNull
    public static LayoutDropshipScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutDropshipScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
            Object _bindingComponent) {
        // Null parent and attachToRoot false, so the caller must add the returned root to a
        // hierarchy itself.
        return (LayoutDropshipScheduleDateBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_dropship_schedule_date, null, false, _bindingComponent);
    }
}
