/*
 * Declares the view handles for the pending-document row layout, plus static entry points that
 * either inflate that layout or bind an existing view tree to it. Each public field is final and
 * is set once by the subclass constructor from views the subclass located; callers read the fields
 * directly. The short bind and inflate overloads pass a null component down to bindView or to the
 * inflate overload that takes a component. Those cast the result of ViewDataBinding.bind or
 * inflateInternal, keyed by the layout id template_pending_document, to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplatePendingDocumentBinding extends ViewDataBinding {
    public final TextView childeDoc;
    public final View divider;
    public final RelativeLayout docContentRoot;
    public final AppCompatImageView docImg;
    public final TextView docName;
    public final TextView pendingLabel;
    public final RelativeLayout statusContainer;
    public final TextView submittedDocLabel;
    public final ImageView tickImg;

    /**
     * Receives the views the subclass already found, in this fixed parameter order;
     * _localFieldCount tells the base class how many observed fields it must track.
     */
    protected TemplatePendingDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView childeDoc, View divider, RelativeLayout docContentRoot,
                                             AppCompatImageView docImg, TextView docName, TextView pendingLabel,
                                             RelativeLayout statusContainer, TextView submittedDocLabel,
                                             ImageView tickImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childeDoc = childeDoc;
        this.divider = divider;
        this.docContentRoot = docContentRoot;
        this.docImg = docImg;
        this.docName = docName;
        this.pendingLabel = pendingLabel;
        this.statusContainer = statusContainer;
        this.submittedDocLabel = submittedDocLabel;
        this.tickImg = tickImg;
    }

    /**
     * Attaches a binding to a view tree already inflated from template_pending_document, instead
     * of inflating a new one.
     */
    public static TemplatePendingDocumentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    /**
     * When attachToRoot is true, the new view is added to root; when it is false, root only
     * supplies layout parameters, as with LayoutInflater.
     */
    public static TemplatePendingDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TemplatePendingDocumentBinding bindView(View view,
                                                          Object component) {
        return (TemplatePendingDocumentBinding) ViewDataBinding.bind(component, view, LayoutResources.template_pending_document);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added somewhere.
     */
    public static TemplatePendingDocumentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplatePendingDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TemplatePendingDocumentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_pending_document, root, attachToRoot, component);
    }

    @Deprecated
    public static TemplatePendingDocumentBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplatePendingDocumentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_pending_document, null, false, component);
    }
}
