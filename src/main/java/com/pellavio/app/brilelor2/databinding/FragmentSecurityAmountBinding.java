/*
 * Declares the views of a security-amount layout and the static methods that inflate
 * fragment_security_amount or attach to a view already inflated from it. One field, nextLayout, is
 * itself a binding for an included bottom layout. Its views sit inside this layout, and the
 * implementation forwards invalidation and binding passes to it. Each entry point returns this
 * type cast from the ViewDataBinding result. The overloads without a component argument pass null
 * and delegate to the overloads that take one.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentSecurityAmountBinding extends ViewDataBinding {

    public final TextView Tnc1;
    public final TextView Tnc2;
    public final TextView Tnc3;
    public final TextView amountHeader;
    public final ImageView banner;
    public final View divider;
    public final View greyDivider;
    /**
     * nextLayout is a binding rather than a view, so its views are reached through its own fields
     * or its root.
     */
    public final LayoutOnboardingBottomBinding nextLayout;
    public final TextView payText;
    public final TextView securityAmount;
    public final TextView termsAndConditions;

    /**
     * Every argument is stored once in a final field. _localFieldCount goes to the base class, and
     * the implementation passes 1 for the observed nextLayout.
     */
    protected FragmentSecurityAmountBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextView Tnc1, TextView Tnc2,
                                            TextView Tnc3, TextView amountHeader,
                                            ImageView banner, View divider, View greyDivider,
                                            LayoutOnboardingBottomBinding nextLayout,
                                            TextView payText, TextView securityAmount,
                                            TextView termsAndConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Tnc1 = Tnc1;
        this.Tnc2 = Tnc2;
        this.Tnc3 = Tnc3;
        this.amountHeader = amountHeader;
        this.banner = banner;
        this.divider = divider;
        this.greyDivider = greyDivider;
        this.nextLayout = nextLayout;
        this.payText = payText;
        this.securityAmount = securityAmount;
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * attachToRoot true adds the new layout to root. False only uses root for layout parameters.
     */
    public static FragmentSecurityAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentSecurityAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding that matches
        // fragment_security_amount.
        return (FragmentSecurityAmountBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_security_amount, root, attachToRoot, component);
    }

    public static FragmentSecurityAmountBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentSecurityAmountBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (FragmentSecurityAmountBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_security_amount, null, false, component);
    }

    public static FragmentSecurityAmountBinding bind(View view)
             {
        DataBindingUtil.getDefaultComponent();return bindWithComponent(view, null);
    }

    public static FragmentSecurityAmountBinding bindWithComponent(View view,
                                                                  Object component)
             {
        // The view must come from fragment_security_amount, since the binding is chosen by that
        // layout id.
        return (FragmentSecurityAmountBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_security_amount);
    }
}
