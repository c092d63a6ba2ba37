/*
 * Declares the views of a payment-result layout as final fields, plus static methods that inflate
 * fragment_security_amount_callback or attach to a view already inflated from it. Each entry point
 * reaches ViewDataBinding with that layout id and casts the result to this type. The concrete
 * instance fills the seven fields through the protected constructor. The overloads without a
 * component argument pass null and delegate to the overloads that take one.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentSecurityAmountCallbackBinding extends ViewDataBinding {

    public final View bgCurve;
    public final Button done;
    /**
     * A ConstraintLayout Guideline positions other views and draws nothing itself.
     */
    public final Guideline endGuideLine;
    public final TextView paymentStatus;
    public final TextView paymentStatusText;
    public final TextView paymentText;
    public final ImageView statusPic;

    /**
     * Every argument is stored once in a final field. _localFieldCount goes straight to the base
     * class.
     */
    protected FragmentSecurityAmountCallbackBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, View bgCurve, Button done,
                                                    Guideline endGuideLine, TextView paymentStatus,
                                                    TextView paymentStatusText, TextView paymentText,
                                                    ImageView statusPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgCurve = bgCurve;
        this.done = done;
        this.endGuideLine = endGuideLine;
        this.paymentStatus = paymentStatus;
        this.paymentStatusText = paymentStatusText;
        this.paymentText = paymentText;
        this.statusPic = statusPic;
    }

    /**
     * attachToRoot true adds the new layout to root. False only uses root for layout parameters.
     */
    public static FragmentSecurityAmountCallbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentSecurityAmountCallbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding that matches
        // fragment_security_amount_callback.
        return (FragmentSecurityAmountCallbackBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_security_amount_callback, root, attachToRoot, component);
    }

    public static FragmentSecurityAmountCallbackBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentSecurityAmountCallbackBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view.
        return (FragmentSecurityAmountCallbackBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_security_amount_callback, null, false, component);
    }

    public static FragmentSecurityAmountCallbackBinding bind(View view)
             {
        // The view must already come from fragment_security_amount_callback.
        DataBindingUtil.getDefaultComponent();return bindWithComponent(view, null);
    }

    public static FragmentSecurityAmountCallbackBinding bindWithComponent(View view,
                                                                          Object component)
             {
        // ViewDataBinding.bind chooses the binding from the layout id, so a view from another
        // layout does not yield this type.
        return (FragmentSecurityAmountCallbackBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_security_amount_callback);
    }
}
