/*
 * Typed view holder for vbv_activity_video_show. It holds a nested ViewToolbarBinding, an
 * ImageView and an ExoPlayer PlayerView, plus one bindable click-listener variable. The listener
 * setter is abstract and left to a subclass, while the getter reads the protected field. Static
 * factories inflate the layout or bind an existing view through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.brarefen.common.databinding.ViewToolbarBinding;
import com.dortevan.three.R;

public abstract class VbvActivityVideoShowBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included layout, not a View, so its views are reached through
   * its own fields.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final PlayerView playerView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbvActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView iv, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.iv = iv;
    this.playerView = playerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoShowBinding>inflateInternal(inflater, R.layout.vbv_activity_video_show, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root has no parent and receives no parent layout params.
    return ViewDataBinding.<VbvActivityVideoShowBinding>inflateInternal(inflater, R.layout.vbv_activity_video_show, null, false, component);
  }

  public static VbvActivityVideoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityVideoShowBinding)bind(component, view, R.layout.vbv_activity_video_show);
  }
}
