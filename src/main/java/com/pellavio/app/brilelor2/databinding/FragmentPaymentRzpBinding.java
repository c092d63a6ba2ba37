/*
 * Holds typed references to the eleven named parts of fragment_payment_rzp and offers static
 * inflate and bind methods. The parts include two PaymentRadioButton choices, a ComposeView, a
 * LottieAnimationView and the nested binding of the outstanding-amount template. All factories end
 * at ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A concrete
 * subclass passes the resolved views to the protected constructor in the order of its parameters.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.PaymentRadioButton;

/**
 * Base class for data binding layout {@code fragment_payment_rzp}.
 */
public abstract class FragmentPaymentRzpBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout cl;
    /**
     * In the concrete subclass this LinearLayout is slot 1, the parent of the included template.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PaymentRadioButton customRB;
    /**
     * This is a nested binding, not a View, and in the subclass it comes from slot 2 inside
     * container.
     */
    @NonNull
    public final com.pellavio.app.brilelor2.databinding.TemplateOutstandingAmountBinding outstandingLayout;
    /**
     * ComposeView embeds Compose UI in this view tree, and no code in this binding sets its
     * content.
     */
    @NonNull
    public final ComposeView outstandingView;
    @NonNull
    public final TextView payNowRzp;
    @NonNull
    public final PaymentRadioButton payTotalRB;
    @NonNull
    public final TextView paymentToBrileLorNote;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Every field is assigned once from views the subclass has already resolved, and
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected FragmentPaymentRzpBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount,final LottieAnimationView animationView,
        final ConstraintLayout cl,final LinearLayout container,final PaymentRadioButton customRB,
        final TemplateOutstandingAmountBinding outstandingLayout,final ComposeView outstandingView,
        final TextView payNowRzp,final PaymentRadioButton payTotalRB,final TextView paymentToBrileLorNote,
        final ProgressBar progressBar,final ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.cl = cl;
        this.container = container;
        this.customRB = customRB;
        this.outstandingLayout = outstandingLayout;
        this.outstandingView = outstandingView;
        this.payNowRzp = payNowRzp;
        this.payTotalRB = payTotalRB;
        this.paymentToBrileLorNote = paymentToBrileLorNote;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentPaymentRzpBinding inflate(@NonNull final LayoutInflater inflater) {
        // The lookup's return value is discarded, and the call delegates with no parent and a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentPaymentRzpBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Forwards with a null component to the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentRzpBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When root is given, it supplies layout params for the inflated view, and attachToRoot
        // set to true also adds the view to it.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_payment_rzp, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentRzpBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Inflates without a parent, so the root view gets no layout params from one and is not
        // attached.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_payment_rzp, null, false, component);
    }

    /**
     * The view must come from fragment_payment_rzp, because bindView casts the binding found for
     * that layout id to this type.
     */
    public static FragmentPaymentRzpBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    public static FragmentPaymentRzpBinding bindView(@NonNull final View view,
            @Nullable Object component) {
        return (FragmentPaymentRzpBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_payment_rzp);
    }
}
