/*
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the popup
 * layout id, and the data-binding runtime picks the concrete binding class for that id. The three
 * public fields are the views that other code reaches, and they are fixed when the binding is
 * built. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.popup_window_devices_search: the device list with its search and close
 * buttons.
 */
public abstract class PopupWindowDevicesSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSearch;

  @NonNull
  public final ImageView ivFault;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the views come in
   * the order the subclass casts them.
   */
  protected PopupWindowDevicesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSearch,
      ImageView ivFault,
      RecyclerView rvDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.ivFault = ivFault;
    this.rvDevices = rvDevices;
  }

  @NonNull
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<PopupWindowDevicesSearchBinding>inflateInternal(inflater, R.layout.popup_window_devices_search, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<PopupWindowDevicesSearchBinding>inflateInternal(inflater, R.layout.popup_window_devices_search, null, false, component);
  }

  public static PopupWindowDevicesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowDevicesSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (PopupWindowDevicesSearchBinding)bind(component, view, R.layout.popup_window_devices_search);
  }
}
