/*
 * Declares twelve public final handles for the views of fragment_payment_rzp_callback, among them
 * the status image and texts, several action texts and the autoPaySetup ComposeView. Static
 * factories produce instances of the binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id, and bind looks up or creates the binding
 * for a view that is already inflated. The fields are set once, in the protected constructor, from
 * views a subclass resolves.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Base class for data binding layout {@code fragment_payment_rzp_callback}.
 */
public abstract class FragmentPaymentRzpCallbackBinding extends ViewDataBinding {

    /**
     * ComposeView embeds Compose UI in this view tree, and no code in this binding sets its
     * content.
     */
    @NonNull
    public final ComposeView autoPaySetup;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView callTollFree;
    @NonNull
    public final TextView collectCashback;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView goToLedger;
    @NonNull
    public final TextView home;
    @NonNull
    public final TextView paymentStatusText;
    @NonNull
    public final TextView paymentText;
    @NonNull
    public final TextView retryPayment;
    @NonNull
    public final ImageView statusPic;
    @NonNull
    public final RelativeLayout topView;

    /**
     * Each argument is stored once in the matching final field, and _localFieldCount tells the
     * base class how many observed fields to track.
     */
    protected FragmentPaymentRzpCallbackBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount,final ComposeView autoPaySetup,final LinearLayout bottomBar,
        final TextView callTollFree,final TextView collectCashback,final View divider,
        final TextView goToLedger,final TextView home,final TextView paymentStatusText,
        final TextView paymentText,final TextView retryPayment,final ImageView statusPic,
        final RelativeLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPaySetup = autoPaySetup;
        this.bottomBar = bottomBar;
        this.callTollFree = callTollFree;
        this.collectCashback = collectCashback;
        this.divider = divider;
        this.goToLedger = goToLedger;
        this.home = home;
        this.paymentStatusText = paymentStatusText;
        this.paymentText = paymentText;
        this.retryPayment = retryPayment;
        this.statusPic = statusPic;
        this.topView = topView;
    }

    @NonNull
    public static FragmentPaymentRzpCallbackBinding inflate(@NonNull final LayoutInflater inflater) {
        // The lookup's return value is discarded, and the call delegates with no parent and a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentPaymentRzpCallbackBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Forwards with a null component to the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentRzpCallbackBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When root is given, it supplies layout params for the inflated view, and attachToRoot
        // set to true also adds the view to it.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_payment_rzp_callback, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentRzpCallbackBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Inflates without a parent, so the view is not attached and gets no layout params from
        // one.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_payment_rzp_callback, null, false, component);
    }

    /**
     * The view must come from fragment_payment_rzp_callback, because bindView casts the binding
     * found for that layout id to this type.
     */
    public static FragmentPaymentRzpCallbackBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    /**
     * ViewDataBinding.bind returns the binding already recorded on the view, or creates one for
     * this layout id.
     */
    public static FragmentPaymentRzpCallbackBinding bindView(@NonNull final View view,
            @Nullable Object component) {
        return (FragmentPaymentRzpCallbackBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_payment_rzp_callback);
    }
}
