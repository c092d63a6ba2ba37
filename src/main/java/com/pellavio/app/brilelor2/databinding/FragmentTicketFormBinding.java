/*
 * Holds typed references to the views of the ticket-form layout. These are a description input, an
 * image picker row, audio record and playback controls, a recorded-text label, an image
 * RecyclerView and a send view, all under the container root. Static factories either inflate the
 * layout or bind a view that was already inflated from it. Each factory names
 * LayoutResources.fragment_ticket_form to ViewDataBinding and casts the result to this type,
 * passing a null component when the overload has none.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentTicketFormBinding extends ViewDataBinding {

    /**
     * The root LinearLayout of the layout is exposed as container, unlike the other layouts here,
     * which keep their root private in the subclass.
     */
    public final LinearLayout container;
    public final EditText description;
    public final RecyclerView imageList;
    public final ImageView play;
    public final RelativeLayout playBack;
    public final ImageView playCross;
    public final TextView recordAudio;
    public final LinearLayout recordBackLayout;
    public final ImageView recordImg;
    public final TextView recordedText;
    public final LinearLayout selectImage;
    public final TextView send;

    /**
     * The twelve views come from the subclass, which already found them. _localFieldCount is
     * forwarded as the number of observable slots.
     */
    protected FragmentTicketFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, EditText description, RecyclerView imageList, ImageView play, RelativeLayout playBack, ImageView playCross, TextView recordAudio, LinearLayout recordBackLayout, ImageView recordImg, TextView recordedText, LinearLayout selectImage, TextView send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.description = description;
        this.imageList = imageList;
        this.play = play;
        this.playBack = playBack;
        this.playCross = playCross;
        this.recordAudio = recordAudio;
        this.recordBackLayout = recordBackLayout;
        this.recordImg = recordImg;
        this.recordedText = recordedText;
        this.selectImage = selectImage;
        this.send = send;
    }

    /**
     * Binds using the fixed form layout id, so the view passed in must be that layout's root.
     */
    public static FragmentTicketFormBinding bindView(@NonNull View view, @Nullable Object component) {
        return (FragmentTicketFormBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_ticket_form);
    }

    @NonNull
    public static FragmentTicketFormBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    @NonNull
    public static FragmentTicketFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentTicketFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This and the other factories return the result cast to this abstract type. Callers work
        // through the public view fields.
        return (FragmentTicketFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ticket_form, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTicketFormBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentTicketFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTicketFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ticket_form, null, false, component);
    }
}
