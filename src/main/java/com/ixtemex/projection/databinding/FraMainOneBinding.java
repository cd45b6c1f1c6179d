/*
 * Gives typed access to the fra_main_one layout: a CicleView, four ImageViews iv01 to iv04,
 * TextViews tv01 to tv06, tvTitle, tvWifi, several unnamed-purpose views, and an inner
 * ConstraintLayout named view. One bindable variable, a View.OnClickListener, is declared here and
 * stored in mOnClickListener. Its abstract setter is implemented by FraMainOneBindingImpl, which
 * spreads the listener to eleven of these views on its next executeBindings. Instances come from
 * the static inflate overloads or from bind, all tied to R.layout.fra_main_one, with
 * DataBindingUtil.getDefaultComponent() used when no component is given.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.ixtemex.projection.R;
import com.ixtemex.projection.widget.view.CicleView;

public abstract class FraMainOneBinding extends ViewDataBinding {
  /**
   * cicle is one of the views that FraMainOneBindingImpl gives the shared click listener.
   */
  @NonNull
  public final CicleView cicle;

  @NonNull
  public final FrameLayout container5;

  /**
   * A Guideline only positions other ConstraintLayout children and is not drawn, so it is exposed
   * here for constraint changes from code.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tv01;

  /**
   * tv02 is the one tv0x field that FraMainOneBindingImpl leaves without the shared listener,
   * because it has an id but no bound expression.
   */
  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  /**
   * This field is a ConstraintLayout inside the layout, not the root; getRoot() returns a
   * different ConstraintLayout, slot 0 in FraMainOneBindingImpl.
   */
  @NonNull
  public final ConstraintLayout view;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CicleView cicle, FrameLayout container5, Guideline guideline4, ImageView imageView,
      ImageView imageView2, ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04,
      LinearLayout linearLayout, StatusBarView statusBarView, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView tv01, TextView tv02, TextView tv03,
      TextView tv04, TextView tv05, TextView tv06, TextView tvTitle, TextView tvWifi,
      ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicle = cicle;
    this.container5 = container5;
    this.guideline4 = guideline4;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.linearLayout = linearLayout;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
    this.view = view;
  }

  /**
   * Left abstract so the implementation can mark its dirty flag and request a rebind; assigning
   * the field alone would not update the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // This returns the last stored listener, or null before any set, whether or not the views have
    // been rebound yet.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind requires a view inflated from fra_main_one for the cast to hold.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
