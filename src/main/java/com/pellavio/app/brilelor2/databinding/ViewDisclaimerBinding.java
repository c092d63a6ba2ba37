/*
 * Gives typed access to the header and note text views of the disclaimer layout and holds the
 * Disclaimer shown in them. The static bind and inflate methods all pass the disclaimer layout id
 * to the data binding library and cast the result to this type. setDisclaimer is left to a
 * concrete subclass.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.model.Disclaimer;

public abstract class ViewDisclaimerBinding extends ViewDataBinding {
    public final TextView header;
    public final TextView note;
    /**
     * Holds the value last handed to setDisclaimer, for the concrete binding to read.
     */
    protected Disclaimer mDisclaimer;

    protected ViewDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView header, TextView note) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.note = note;
    }

    /**
     * This type alone does not write the disclaimer into the views; the subclass does that.
     */
    public abstract void setDisclaimer(Disclaimer disclaimer);

    public static ViewDisclaimerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ViewDisclaimerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The cast relies on view being the root of a tree inflated from the disclaimer layout.
     */
    public static ViewDisclaimerBinding bind(View view, Object component) {
        return (ViewDisclaimerBinding) ViewDataBinding.bind(component, view, LayoutResources.view_disclaimer);
    }

    /**
     * attachToRoot true adds the new tree to root. False uses root only for layout parameters.
     */
    public static ViewDisclaimerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ViewDisclaimerBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.view_disclaimer, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewDisclaimerBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewDisclaimerBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.view_disclaimer, null, false, component);
    }
}
