/*
 * Declares the item_devices binding's two variables, a Device from the Cling UPnP library and an
 * isSelected flag. The getters read the protected fields and the setters are left abstract for the
 * concrete class. The static inflate overloads all resolve to inflateInternal with
 * R.layout.item_devices, and the bind overloads to ViewDataBinding.bind with that id. Both use
 * DataBindingUtil's default component when none is passed.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtemex.projection.R;

import org.fourthline.cling.model.meta.Device;

/**
 * Binding for R.layout.item_devices: a row showing a device's friendly name and, when
 * isSelected, a mark. It has no view fields.
 */
public abstract class ItemDevicesBinding extends ViewDataBinding {
  @Bindable
  protected Device mDevice;

  @Bindable
  protected boolean mIsSelected;

  /**
   * Only the local field count is passed, since the layout's views are held by the concrete class.
   */
  protected ItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete class can mark its own dirty bit and schedule a rebind.
   */
  public abstract void setDevice(@Nullable Device Device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row unattached, with its XML layout params
    // ignored by LayoutInflater.
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, null, false, component);
  }

  public static ItemDevicesBinding bind(@NonNull View view) {
    // Binds a row view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDevicesBinding)bind(component, view, R.layout.item_devices);
  }
}
