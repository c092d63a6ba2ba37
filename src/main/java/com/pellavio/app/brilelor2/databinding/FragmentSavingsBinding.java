/*
 * Declares the views of a savings layout as final fields, plus static methods that either inflate
 * fragment_savings or attach to a view already inflated from it. Each path reaches ViewDataBinding
 * with that layout id and casts the result to this type. The concrete instance built there fills
 * the nine fields through the protected constructor. The overloads without a component argument
 * pass null and delegate to the overloads that take one.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentSavingsBinding extends ViewDataBinding {

    /**
     * Each field is a view from the inflated layout. Being final, each is set once in the
     * constructor and never reassigned.
     */
    public final TextView durationText;
    public final TextView errorText;
    public final ImageView moneyImage;
    public final ProgressBar progressBar;
    public final TextView savingsDuration;
    public final RecyclerView savingsRecyclerView;
    public final TextView totalSavings;
    public final RelativeLayout totalSavingsLayout;
    public final TextView totalSavingsText;

    /**
     * _localFieldCount goes straight to the base class as the number of observed local fields. The
     * savings implementation passes 0.
     */
    protected FragmentSavingsBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, TextView durationText, TextView errorText,
                                     ImageView moneyImage, ProgressBar progressBar, TextView savingsDuration,
                                     RecyclerView savingsRecyclerView, TextView totalSavings,
                                     RelativeLayout totalSavingsLayout, TextView totalSavingsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.errorText = errorText;
        this.moneyImage = moneyImage;
        this.progressBar = progressBar;
        this.savingsDuration = savingsDuration;
        this.savingsRecyclerView = savingsRecyclerView;
        this.totalSavings = totalSavings;
        this.totalSavingsLayout = totalSavingsLayout;
        this.totalSavingsText = totalSavingsText;
    }

    /**
     * attachToRoot follows LayoutInflater rules. When true, the new layout is added to root. When
     * false, root only supplies layout parameters, and a null root is allowed.
     */
    public static FragmentSavingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentSavingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding that matches the
        // fragment_savings layout id passed here.
        return (FragmentSavingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_savings, root, attachToRoot, component);
    }

    public static FragmentSavingsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentSavingsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (FragmentSavingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_savings, null, false, component);
    }

    public static FragmentSavingsBinding bind(View view)
             {
        // The view must come from the fragment_savings layout, because the component overload
        // binds it by that layout id.
        DataBindingUtil.getDefaultComponent();return bindWithComponent(view, null);
    }

    public static FragmentSavingsBinding bindWithComponent(View view,
                                                           Object component)
             {
        // ViewDataBinding.bind picks the binding from the layout id, so passing a view from
        // another layout does not yield this type.
        return (FragmentSavingsBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_savings);
    }
}
