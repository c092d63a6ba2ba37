/*
 * Declares the twenty view fields of the single-ticket layout and the static entry points that
 * inflate or bind it. The fields are thirteen TextViews, three LinearLayouts, two RecyclerViews
 * and two ImageViews, all marked non-null and final. Inflate overloads without a component forward
 * with a null component to the two overloads that call inflateInternal with the
 * fragment_single_ticket resource. The bind overloads end in ViewDataBinding.bind with the same
 * resource. FragmentSingleTicketBindingImpl fills the fields through the protected constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentSingleTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMore;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView callUs;

  @NonNull
  public final TextView enCate;

  @NonNull
  public final TextView enDate;

  @NonNull
  public final TextView enHeading;

  @NonNull
  public final TextView enId;

  @NonNull
  public final TextView enStatus;

  @NonNull
  public final TextView farmerNumber;

  @NonNull
  public final TextView farmerText;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final LinearLayout issueBack;

  @NonNull
  public final TextView newProbTxt;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView probSolved;

  @NonNull
  public final LinearLayout repliesContainer;

  @NonNull
  public final RecyclerView repliesRecycler;

  @NonNull
  public final TextView solution;

  @NonNull
  public final LinearLayout solutionBack;

  @NonNull
  public final TextView solutionText;

  protected FragmentSingleTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMore, ImageView back, TextView callUs, TextView enCate, TextView enDate,
      TextView enHeading, TextView enId, TextView enStatus, TextView farmerNumber,
      TextView farmerText, RecyclerView imagesRecycler, LinearLayout issueBack, TextView newProbTxt,
      ImageView play, TextView probSolved, LinearLayout repliesContainer,
      RecyclerView repliesRecycler, TextView solution, LinearLayout solutionBack,
      TextView solutionText) {
    // The shown subclass passes 0 for _localFieldCount, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters follow the alphabetical order of the field names, from addMore to solutionText.
    // This differs from the subclass's slot numbering, so adding a view means placing it by name
    // in this list.
    this.addMore = addMore;
    this.back = back;
    this.callUs = callUs;
    this.enCate = enCate;
    this.enDate = enDate;
    this.enHeading = enHeading;
    this.enId = enId;
    this.enStatus = enStatus;
    this.farmerNumber = farmerNumber;
    this.farmerText = farmerText;
    this.imagesRecycler = imagesRecycler;
    this.issueBack = issueBack;
    this.newProbTxt = newProbTxt;
    this.play = play;
    this.probSolved = probSolved;
    this.repliesContainer = repliesContainer;
    this.repliesRecycler = repliesRecycler;
    this.solution = solution;
    this.solutionBack = solutionBack;
    this.solutionText = solutionText;
  }

  @NonNull
  public static FragmentSingleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but the binding is created without one
    DataBindingUtil.getDefaultComponent();
    // A null component resolves to the four-argument overload, which inflates into root and
    // attaches only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSingleTicketBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the (LayoutInflater, Object) overload, giving a view with no parent that is
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSingleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding inflateInternal creates, and that binding is
    // returned as this type.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_single_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSingleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_single_ticket, null, false, component);
  }

  public static FragmentSingleTicketBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component, the same as on the inflate paths.
    return bind(view, null);
  }

  public static FragmentSingleTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the fragment_single_ticket layout, because bind picks the binding
    // by that id and the result is cast to this class.
    return (FragmentSingleTicketBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_single_ticket);
  }
}
