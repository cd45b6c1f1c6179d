/*
 * Abstract binding for activity_details_tv: eleven final fields, one per view with an id,
 * including three RecyclerViews and the tvDiversity and textView15 labels. The constructor takes
 * them in field order. The static inflate and bind methods resolve, through ViewDataBinding, to
 * the binding class registered for this layout id.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtemex.projection.R;

/**
 * Binding for R.layout.activity_details_tv: the movie screen's views without the banner, plus the
 * episode grid, its label and the episode text.
 */
public abstract class ActivityDetailsTvBinding extends ViewDataBinding {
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
  public final RecyclerView recycler03;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiversity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass calls this, passing views in field order. _localFieldCount, the number of
   * observed fields, is 0.
   */
  protected ActivityDetailsTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack,
      ImageView iv02,
      ImageView ivHead,
      RecyclerView recycler,
      RecyclerView recycler02,
      RecyclerView recycler03,
      TextView textView15,
      TextView tv02,
      TextView tvContent,
      TextView tvDiversity,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.iv02 = iv02;
    this.ivHead = ivHead;
    this.recycler = recycler;
    this.recycler02 = recycler02;
    this.recycler03 = recycler03;
    this.textView15 = textView15;
    this.tv02 = tv02;
    this.tvContent = tvContent;
    this.tvDiversity = tvDiversity;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot true the layout is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityDetailsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the other forms delegate here or to the
   * parent-less form below.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsTvBinding>inflateInternal(inflater, R.layout.activity_details_tv, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root's XML layout_ attributes produce no LayoutParams until it is
   * attached.
   */
  @NonNull
  public static ActivityDetailsTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsTvBinding>inflateInternal(inflater, R.layout.activity_details_tv, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_details_tv, and the result is cast to this type.
   */
  public static ActivityDetailsTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailsTvBinding)bind(component, view, R.layout.activity_details_tv);
  }
}
