/*
 * Gives typed access to the activity_local_screen layout: an included toolbar binding, a
 * RecyclerView rvLocal, a hint TextView, and ivNodata and tvNodata. It also declares a bindable
 * click-listener variable, with a getter here and an abstract setter the concrete subclass
 * implements. A caller gets an instance from the static inflate overloads, which inflate the
 * layout, or from bind, which wraps an existing view. Overloads without a component argument
 * delegate with DataBindingUtil's default component.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.databinding.ViewToolbarBinding;
import com.ixtemex.projection.R;

/**
 * Binding for R.layout.activity_local_screen. The click listener variable is applied to no view.
 */
public abstract class ActivityLocalScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView rvLocal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNodata;

  /**
   * Holds the last listener given to setOnClickListener; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityLocalScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include,
      ImageView ivNodata,
      RecyclerView rvLocal,
      TextView tvHint,
      TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivNodata = ivNodata;
    this.rvLocal = rvLocal;
    this.tvHint = tvHint;
    this.tvNodata = tvNodata;
  }

  /**
   * Implemented by the concrete subclass, which decides whether the listener reaches any view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding on the new root; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityLocalScreenBinding>inflateInternal(inflater, R.layout.activity_local_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the caller must attach the returned root to a hierarchy.
    return ViewDataBinding.<ActivityLocalScreenBinding>inflateInternal(inflater, R.layout.activity_local_screen, null, false, component);
  }

  public static ActivityLocalScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding mapper pick the binding class for this view before the
    // cast.
    return (ActivityLocalScreenBinding)bind(component, view, R.layout.activity_local_screen);
  }
}
