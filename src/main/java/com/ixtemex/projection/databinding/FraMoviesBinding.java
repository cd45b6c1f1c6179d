/*
 * Declares the fra_movies layout's views, a FrameLayout, three RecyclerViews and the tvMore
 * TextView, together with a listener variable and the static factories that create the binding.
 * The inflate overloads all end in inflateInternal for R.layout.fra_movies, and the bind overloads
 * end in ViewDataBinding.bind for the same id. When the caller gives no binding component, the
 * default one is filled in. The view fields are final and set once in the constructor, so a
 * binding keeps referring to the views of the tree it was made from.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtemex.projection.R;

/**
 * Binding for R.layout.fra_movies. The click listener variable goes to tvMore.
 */
public abstract class FraMoviesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler01;

  @NonNull
  public final RecyclerView recycler02;

  @NonNull
  public final RecyclerView recycler03;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * A subclass passes the views in the order of these parameters, which need not match their slot
   * order in the layout.
   */
  protected FraMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      RecyclerView recycler01,
      RecyclerView recycler02,
      RecyclerView recycler03,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler01 = recycler01;
    this.recycler02 = recycler02;
    this.recycler03 = recycler03;
    this.tvMore = tvMore;
  }

  /**
   * Abstract, so the concrete class can record the change in its own dirty flags.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMoviesBinding>inflateInternal(inflater, R.layout.fra_movies, root, attachToRoot, component);
  }

  @NonNull
  public static FraMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached, with its XML layout params
    // ignored by LayoutInflater.
    return ViewDataBinding.<FraMoviesBinding>inflateInternal(inflater, R.layout.fra_movies, null, false, component);
  }

  public static FraMoviesBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMoviesBinding)bind(component, view, R.layout.fra_movies);
  }
}
