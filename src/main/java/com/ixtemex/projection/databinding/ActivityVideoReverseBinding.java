/*
 * Gives typed access to the activity_video_reverse layout: a FrameLayout container, an included
 * toolbar binding, a VideoView and a TextView tvSave. It follows the same pattern as the other
 * layout bindings here. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.activity_video_reverse, and bind wraps a view that is already inflated. Overloads that
 * lack a component use DataBindingUtil.getDefaultComponent(). This class holds no bindable
 * variable, so no click listener or data is pushed into the views by binding; callers wire tvSave
 * and the player themselves.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.brarefen.common.databinding.ViewToolbarBinding;
import com.ixtemex.projection.R;

public abstract class ActivityVideoReverseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final VideoView player;

  /**
   * tvSave is the only view this layout exposes beyond those that activity_video_play also has.
   */
  @NonNull
  public final TextView tvSave;

  protected ActivityVideoReverseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewToolbarBinding include, VideoView player, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.player = player;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityVideoReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoReverseBinding>inflateInternal(inflater, R.layout.activity_video_reverse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree whose root the caller must add to a parent.
    return ViewDataBinding.<ActivityVideoReverseBinding>inflateInternal(inflater, R.layout.activity_video_reverse, null, false, component);
  }

  public static ActivityVideoReverseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoReverseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_reverse, so the library maps it
    // to this binding type.
    return (ActivityVideoReverseBinding)bind(component, view, R.layout.activity_video_reverse);
  }
}
