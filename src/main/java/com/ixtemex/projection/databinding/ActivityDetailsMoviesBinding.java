/*
 * Abstract binding for activity_details_movies: nine final fields, one per view with an id, each
 * set once by the subclass constructor. The static inflate methods create the layout, and bind
 * wraps a view already inflated from it. Each route goes through ViewDataBinding, which returns
 * the binding class registered for this layout id.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtemex.projection.R;

/**
 * Binding for R.layout.activity_details_movies: header, texts and the two lists of a movie.
 */
public abstract class ActivityDetailsMoviesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler02;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field order. _localFieldCount counts observed fields, and the subclass passes
   * 0.
   */
  protected ActivityDetailsMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView icBack,
      ImageView iv02,
      ImageView ivHead,
      RecyclerView recycler,
      RecyclerView recycler02,
      TextView tv02,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icBack = icBack;
    this.iv02 = iv02;
    this.ivHead = ivHead;
    this.recycler = recycler;
    this.recycler02 = recycler02;
    this.tv02 = tv02;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the app's default binding component. root may be null, and attachToRoot decides whether
   * the inflated layout is added to it.
   */
  @NonNull
  public static ActivityDetailsMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsMoviesBinding>inflateInternal(inflater, R.layout.activity_details_movies, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root's XML layout_ attributes produce no LayoutParams until it is
   * added to a container.
   */
  @NonNull
  public static ActivityDetailsMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with an explicit component: there is no parent and nothing is attached.
    return ViewDataBinding.<ActivityDetailsMoviesBinding>inflateInternal(inflater, R.layout.activity_details_movies, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_details_movies, and the result is
   * cast to this type.
   */
  public static ActivityDetailsMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailsMoviesBinding)bind(component, view, R.layout.activity_details_movies);
  }
}
