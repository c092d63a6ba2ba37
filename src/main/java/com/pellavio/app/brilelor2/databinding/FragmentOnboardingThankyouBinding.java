/*
 * Declares the view references for the onboarding thank-you layout and the static ways to get a
 * binding for it. The fields are set once in the protected constructor, which a subclass calls
 * with the views it found. bind looks up the binding of an already inflated view, and inflate
 * builds the layout from LayoutResources.fragment_onboarding_thankyou. The overloads without a
 * component pass null, and each path ends in the base bind or in inflateInternal with that layout
 * id, with the result cast to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Abstract, so an instance comes from a subclass that supplies every view; callers get one through
 * bind or inflate.
 */
public abstract class FragmentOnboardingThankyouBinding extends ViewDataBinding {

    /**
     * Thirty public final view references, each set once in the constructor and read directly by
     * callers.
     */
    public final TextView appDemoText;
    public final TextView benefitText;
    public final AppCompatImageView businessTools;
    public final TextView callUsText;
    public final AppCompatImageView creditSupport;
    public final View divider;
    public final TextView firsOrdeText;
    public final RelativeLayout firstContainer;
    public final TextView focusIssueText;
    public final TextView getHelp;
    public final TextView header;
    public final AppCompatImageView healthInsurance;
    public final HorizontalScrollView horizontalScroll;
    public final TextView logoutBtn;
    public final RelativeLayout phase1Container;
    public final TextView phase1Desc;
    public final AppCompatImageView phase1Image;
    public final TextView phase1SubTitle;
    public final TextView phase1Title;
    public final RelativeLayout phase2Container;
    public final TextView phase2Desc;
    public final AppCompatImageView phase2Image;
    public final TextView phase2SubTitle;
    public final TextView phase2Title;
    public final TextView phoneNumText;
    public final AppCompatImageView starTick;
    public final AppCompatImageView storeBranding;
    public final TextView subHeader;
    public final TextView submitNow;
    public final TextView whatWillText;

    /**
     * Views arrive in a fixed parameter order, and the subclass must put each view in the matching
     * position. Many parameters share a type, so two swapped TextViews would still compile and
     * bind to the wrong field. _localFieldCount is forwarded to ViewDataBinding for its
     * observed-field slots.
     */
    protected FragmentOnboardingThankyouBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appDemoText, TextView benefitText, AppCompatImageView businessTools, TextView callUsText, AppCompatImageView creditSupport, View divider, TextView firsOrdeText, RelativeLayout firstContainer, TextView focusIssueText, TextView getHelp, TextView header, AppCompatImageView healthInsurance, HorizontalScrollView horizontalScroll, TextView logoutBtn, RelativeLayout phase1Container, TextView phase1Desc, AppCompatImageView phase1Image, TextView phase1SubTitle, TextView phase1Title, RelativeLayout phase2Container, TextView phase2Desc, AppCompatImageView phase2Image, TextView phase2SubTitle, TextView phase2Title, TextView phoneNumText, AppCompatImageView starTick, AppCompatImageView storeBranding, TextView subHeader, TextView submitNow, TextView whatWillText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDemoText = appDemoText;
        this.benefitText = benefitText;
        this.businessTools = businessTools;
        this.callUsText = callUsText;
        this.creditSupport = creditSupport;
        this.divider = divider;
        this.firsOrdeText = firsOrdeText;
        this.firstContainer = firstContainer;
        this.focusIssueText = focusIssueText;
        this.getHelp = getHelp;
        this.header = header;
        this.healthInsurance = healthInsurance;
        this.horizontalScroll = horizontalScroll;
        this.logoutBtn = logoutBtn;
        this.phase1Container = phase1Container;
        this.phase1Desc = phase1Desc;
        this.phase1Image = phase1Image;
        this.phase1SubTitle = phase1SubTitle;
        this.phase1Title = phase1Title;
        this.phase2Container = phase2Container;
        this.phase2Desc = phase2Desc;
        this.phase2Image = phase2Image;
        this.phase2SubTitle = phase2SubTitle;
        this.phase2Title = phase2Title;
        this.phoneNumText = phoneNumText;
        this.starTick = starTick;
        this.storeBranding = storeBranding;
        this.subHeader = subHeader;
        this.submitNow = submitNow;
        this.whatWillText = whatWillText;
    }

    /**
     * Returns the binding for a view already inflated from the thank-you layout, with a null
     * binding component.
     */
    public static FragmentOnboardingThankyouBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentOnboardingThankyouBinding bind(View view, Object component) {
        // The base bind uses this layout id to choose the binding class for the view; the cast
        // holds only when that id maps to a subclass of this type.
        return (FragmentOnboardingThankyouBinding) bind(component, view, LayoutResources.fragment_onboarding_thankyou);
    }

    /**
     * Inflates the layout against root; with attachToRoot false, root only supplies layout
     * parameters and the caller must add the view.
     */
    public static FragmentOnboardingThankyouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The form that takes an explicit component; the three-argument inflate calls it with null.
     */
    @Deprecated
    public static FragmentOnboardingThankyouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentOnboardingThankyouBinding) inflateInternal(inflater, LayoutResources.fragment_onboarding_thankyou, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container and is
     * not attached.
     */
    public static FragmentOnboardingThankyouBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentOnboardingThankyouBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and a false attach flag make inflateInternal return a detached view.
        return (FragmentOnboardingThankyouBinding) inflateInternal(inflater, LayoutResources.fragment_onboarding_thankyou, null, false, component);
    }
}
