/*
 * Holds typed references to the record-code layout's views, among them a RecyclerView, a Button, a
 * Guideline and a Group. Its static factories either inflate LayoutResources.fragment_record_code
 * or bind to an existing view of that layout. The concrete binding class supplies the views
 * through the protected constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentRecordCodeBinding extends ViewDataBinding{

    public final androidx.recyclerview.widget.RecyclerView codeItems;
    public final android.widget.TextView enterManual;
    public final android.widget.Button proceed;
    public final android.widget.TextView scanQR;
    public final android.widget.TextView tvBottom;
    public final android.widget.TextView tvHeader;
    public final androidx.constraintlayout.widget.Guideline verticalGuideline;
    public final androidx.constraintlayout.widget.Group viewsGroup;
    /**
     * Views arrive already cast from the subclass's slot array and are stored without checks.
     * localFieldCount goes to the base class for observable-field tracking.
     */
    protected FragmentRecordCodeBinding(Object _bindingComponent, android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView codeItems,android.widget.TextView enterManual,android.widget.Button proceed,android.widget.TextView scanQR,android.widget.TextView tvBottom,android.widget.TextView tvHeader,androidx.constraintlayout.widget.Guideline verticalGuideline,androidx.constraintlayout.widget.Group viewsGroup
    ) {
        super(_bindingComponent, root, localFieldCount);
            this.codeItems = codeItems;
            this.enterManual = enterManual;
            this.proceed = proceed;
            this.scanQR = scanQR;
            this.tvBottom = tvBottom;
            this.tvHeader = tvHeader;
            this.verticalGuideline = verticalGuideline;
            this.viewsGroup = viewsGroup;
    }
    public static FragmentRecordCodeBinding inflate(LayoutInflater inflater) {
        // The default component returned here is discarded, and the two-argument overload receives
        // null, which then reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentRecordCodeBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the caller has to add the binding's getRoot() view to a container
        // itself.
        return (FragmentRecordCodeBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_record_code, null, false, component);
    }

    @Deprecated
    public static FragmentRecordCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root provides layout params for the inflated tree and becomes its parent only when
        // attachToRoot is true.
        return (FragmentRecordCodeBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_record_code, root, attachToRoot, component);
    }


    public static FragmentRecordCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, the same as the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }


    public static FragmentRecordCodeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentRecordCodeBinding bind(View view, Object component) {
        // The view is bound in place rather than inflated; it has to be the root of
        // fragment_record_code for the cast to hold.
        return (FragmentRecordCodeBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_record_code);
    }


}
