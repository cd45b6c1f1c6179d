/*
 * Typed view holder for the activity_url_play layout. It exposes the URL field, start button, back
 * and background images, status bar view and four text views as final fields. Its static factories
 * either inflate the layout or attach to a view already inflated from it, and every factory ends
 * in ViewDataBinding's inflateInternal or bind helper. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass must find
 * the views and hand them to the constructor.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.dortevan.three.R;

public abstract class ActivityUrlPlayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tv;

  /**
   * Views arrive already resolved and typed, in the same order as the fields above; a subclass
   * supplies them.
   */
  protected ActivityUrlPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, EditText etUrl, ImageView ivBack, ImageView ivBg,
      StatusBarView statusBarView2, TextView textView21, TextView textView6, TextView textView7,
      TextView tv) {
    // _localFieldCount tells the base class how many observable fields it must track with change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.etUrl = etUrl;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.statusBarView2 = statusBarView2;
    this.textView21 = textView21;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tv = tv;
  }

  /**
   * Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
   * installed, or null if nothing was installed.
   */
  @NonNull
  public static ActivityUrlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot overloads end here.
    return ViewDataBinding.<ActivityUrlPlayBinding>inflateInternal(inflater, R.layout.activity_url_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityUrlPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrlPlayBinding>inflateInternal(inflater, R.layout.activity_url_play, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_url_play; the layout id is passed so the
   * library looks up the binding class for that layout.
   */
  public static ActivityUrlPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUrlPlayBinding)bind(component, view, R.layout.activity_url_play);
  }
}
