/*
 * Gives typed, non-null access to the ten views of the fragment_video_record layout. These include
 * a CameraX PreviewView, text views for the prompt and the recording time, a ConstraintLayout
 * Group and Guideline, and three entries typed only as View. Static bind and inflate overloads
 * create the binding. Each ends in ViewDataBinding.bind, for a view that is already inflated, or
 * in inflateInternal, for a fresh inflation, keyed by LayoutResources.fragment_video_record. The
 * runtime returns the concrete instance, which is cast here. All fields are final and are set once
 * in the constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentVideoRecordBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available unless the caller casts it.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final TextView btnNextPrompt;

  /**
   * Also typed as plain View. Calling a Button-specific method on it requires a cast that matches
   * the layout.
   */
  @NonNull
  public final View btnStartRecording;

  @NonNull
  public final View containerView;

  /**
   * A Guideline only positions other views in the ConstraintLayout and is not drawn.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * A Group sets visibility for all the views it references at once.
   */
  @NonNull
  public final Group promptLayout;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView recordingStartText;

  @NonNull
  public final TextView recordingTime;

  /**
   * A CameraX PreviewView, which displays frames once a camera preview use case is attached to it.
   */
  @NonNull
  public final PreviewView videoView;

  protected FragmentVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLayout, TextView btnNextPrompt, View btnStartRecording, View containerView,
      Guideline guideline1, Group promptLayout, TextView promptText, TextView recordingStartText,
      TextView recordingTime, PreviewView videoView) {
    // The base class receives the component, root and field count before any view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnNextPrompt = btnNextPrompt;
    this.btnStartRecording = btnStartRecording;
    this.containerView = containerView;
    this.guideline1 = guideline1;
    this.promptLayout = promptLayout;
    this.promptText = promptText;
    this.recordingStartText = recordingStartText;
    this.recordingTime = recordingTime;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideoRecordBinding bind(@NonNull View view) {
    // The default component is fetched but not used; bind(view, null) goes on without one.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_video_record, because the runtime picks the
    // binding class by that id.
    return (FragmentVideoRecordBinding)bind(component, view, LayoutResources.fragment_video_record);
  }

  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return (FragmentVideoRecordBinding)inflateInternal(inflater, LayoutResources.fragment_video_record, null,  false, component);
  }

  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach) {
    DataBindingUtil.getDefaultComponent();
    // With attach true, the root joins the parent; otherwise the parent only supplies layout
    // parameters.
    return inflate(inflater, parent, attach,null);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
    return (FragmentVideoRecordBinding)inflateInternal(inflater, LayoutResources.fragment_video_record, parent, attach, component);
  }
}
