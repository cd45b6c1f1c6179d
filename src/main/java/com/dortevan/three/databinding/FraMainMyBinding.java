/*
 * Typed view holder for the fra_main_my layout, exposing eleven views as final fields. These are
 * five LinearLayout rows prefixed llMine, the llGxh ConstraintLayout with the stGxh Switch,
 * tvCache, an ImageView, another LinearLayout and a StatusBarView. Static factories inflate the
 * layout or attach to an existing view, and every one of them funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.fra_main_my. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.dortevan.three.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineClear;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final StatusBarView statusBarView4;

  @NonNull
  public final TextView tvCache;

  /**
   * Each argument must already have the declared type and come from this layout. The constructor
   * stores them without checks, so callers must pass them in exactly this parameter order.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7, LinearLayout linearLayout4, ConstraintLayout llGxh,
      LinearLayout llMineAboutUs, LinearLayout llMineClear, LinearLayout llMineMessage,
      LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, Switch stGxh,
      StatusBarView statusBarView4, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.linearLayout4 = linearLayout4;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineClear = llMineClear;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.stGxh = stGxh;
    this.statusBarView4 = statusBarView4;
    this.tvCache = tvCache;
  }

  /**
   * Delegates to the four-argument overload with the default component; when attachToRoot is true
   * the inflated view is added to root.
   */
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  /**
   * Creates the view tree detached from any parent, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  /**
   * Use this on a view that was inflated from fra_main_my by other means; it does not inflate
   * anything.
   */
  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
