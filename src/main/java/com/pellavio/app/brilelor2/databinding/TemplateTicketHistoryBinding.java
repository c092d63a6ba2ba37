/*
 * Exposes the ticket-history template's views as public final fields, two LinearLayouts and six
 * TextViews. It offers static bind and inflate entry points that resolve through ViewDataBinding
 * with the template_ticket_history layout id. No bindable variable exists, so callers fill the
 * text views themselves.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateTicketHistoryBinding extends ViewDataBinding {

    /**
     * In the implementation, this is the layout's root view, not a child.
     */
    public final LinearLayout back;
    public final TextView enCate;
    public final TextView enDate;
    public final TextView enHeading;
    public final TextView enId;
    public final TextView enStatus;
    public final TextView imagesNo;
    public final LinearLayout newReply;

    protected TemplateTicketHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout back
            , TextView enCate
            , TextView enDate
            , TextView enHeading
            , TextView enId
            , TextView enStatus
            , TextView imagesNo
            , LinearLayout newReply
    ) {
        // The implementation passes 0, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.enCate = enCate;
        this.enDate = enDate;
        this.enHeading = enHeading;
        this.enId = enId;
        this.enStatus = enStatus;
        this.imagesNo = imagesNo;
        this.newReply = newReply;
    }

    public static TemplateTicketHistoryBinding bindWithComponent(@NonNull View view, @Nullable Object deBindingComponent) {
        // The layout id makes the created binding match template_ticket_history.
        return (TemplateTicketHistoryBinding) ViewDataBinding.bind(deBindingComponent, view, LayoutResources.template_ticket_history);
    }

    public static TemplateTicketHistoryBinding bind(@NonNull View view) {
        // The fetched default component is not used, and binding continues with null.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static TemplateTicketHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Hands a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateTicketHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deBindingComponent) {
        // The generic inflateInternal infers the return type, so no cast appears here.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_ticket_history, root, attachToRoot, deBindingComponent);
    }

    public static TemplateTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Routes through the two-argument overload with a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateTicketHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object deBindingComponent) {
        // Inflates without a parent and without attaching, leaving placement of the root to the
        // caller.
        return (TemplateTicketHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_ticket_history, null, false, deBindingComponent);
    }

}
