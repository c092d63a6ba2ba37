/*
 * Declares the binding for the summary item layout, with its title and description TextViews and
 * two variables, a SummaryItemFormatter presenter and a SummaryItem. Static bind and inflate
 * methods resolve a binding through ViewDataBinding for the view_summary_item layout. Subclasses
 * implement the two setters, and the getters return whatever those setters stored in the protected
 * fields.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.summary.SummaryItemFormatter;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.model.SummaryItem;

public abstract class ViewSummaryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    /**
     * Protected so the implementing subclass's setters can store the values that the getters below
     * return.
     */
    protected SummaryItemFormatter mPresenter;
    protected SummaryItem mSummaryItem;

    /**
     * The views arrive already resolved from the layout; _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected ViewSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView description
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }

    @NonNull
    public static ViewSummaryItemBinding bindLayout(@NonNull View view, Object _bindingComponent) {
        // Returns the binding tied to this view for view_summary_item; the cast assumes the view
        // was inflated from that layout.
        return (ViewSummaryItemBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutResources.view_summary_item);
    }

    @NonNull
    public static ViewSummaryItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds with a null binding component.
        return bindLayout(view, null);
    }

    @NonNull
    public static ViewSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null binding component.
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ViewSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Inflates view_summary_item under root, attaching it only when attachToParent is true,
        // and returns the binding created for it.
        return (ViewSummaryItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.view_summary_item, root, attachToParent, _bindingComponent);
    }

    @NonNull
    public static ViewSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching.
        return (ViewSummaryItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.view_summary_item, null, false, _bindingComponent);
    }

    /**
     * ViewSummaryItemBindingImpl implements this by storing the value, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setPresenter(@Nullable SummaryItemFormatter Presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public SummaryItemFormatter getPresenter() {
        return mPresenter;
    }

    public abstract void setSummaryItem(@Nullable SummaryItem SummaryItem);

    /**
     * The value last passed to setSummaryItem; null until then.
     */
    @androidx.annotation.Nullable
    public SummaryItem getSummaryItem() {
        return mSummaryItem;
    }
}
