/*
 * Holds the three views of a search layout and static methods that inflate fragment_search or
 * attach to a view already inflated from it. Each returns this type cast from the ViewDataBinding
 * result. The overloads without a component argument pass null and delegate to the overloads that
 * take one.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    /**
     * The views are assigned once into final fields. _localFieldCount is forwarded to the base
     * class, and the search implementation passes 0.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, ProgressBar progressBar,
                                    RecyclerView recyclerView, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    /**
     * With attachToRoot true, the new layout is added to root. With false, root only supplies
     * layout parameters.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding that matches the
        // fragment_search layout id.
        return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_search, root, attachToRoot, component);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentSearchBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_search, null, false, component);
    }

    public static FragmentSearchBinding bind(View view)
             {
        DataBindingUtil.getDefaultComponent();return bindWithComponent(view, null);
    }

    public static FragmentSearchBinding bindWithComponent(View view,
                                                          Object component)
             {
        // The view must come from fragment_search, because the binding is chosen by that layout
        // id.
        return (FragmentSearchBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_search);
    }
}
