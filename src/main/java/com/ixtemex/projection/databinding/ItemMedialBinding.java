/*
 * Declares the views of the item_medial layout, an ImageView, a file-name TextView and a plain
 * View named layoutSelect, together with a FileEntity variable. The constructor keeps the views a
 * subclass finds in the inflated tree. getFileEntity reads the stored field, while setFileEntity
 * is abstract and its effect is defined by a subclass. The static inflate and bind overloads all
 * resolve to R.layout.item_medial, using DataBindingUtil's default component when none is passed.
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

import com.ixtemex.projection.R;
import com.ixtemex.projection.entitys.FileEntity;

/**
 * Binding for R.layout.item_medial: one tile of the local media grid.
 */
public abstract class ItemMedialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedia;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View layoutSelect;

  @NonNull
  public final TextView tvFileName;

  @Bindable
  protected FileEntity mFileEntity;

  /**
   * The views arrive in the order of these parameters and stay fixed for the binding's life
   * because the fields are final.
   */
  protected ItemMedialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedia,
      View layoutSelect,
      TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedia = ivMedia;
    this.layoutSelect = layoutSelect;
    this.tvFileName = tvFileName;
  }

  public abstract void setFileEntity(@Nullable FileEntity FileEntity);

  @Nullable
  public FileEntity getFileEntity() {
    return mFileEntity;
  }

  @NonNull
  public static ItemMedialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedialBinding>inflateInternal(inflater, R.layout.item_medial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tile unattached, with its XML layout
    // params ignored by LayoutInflater.
    return ViewDataBinding.<ItemMedialBinding>inflateInternal(inflater, R.layout.item_medial, null, false, component);
  }

  public static ItemMedialBinding bind(@NonNull View view) {
    // Binds a tile view that was inflated elsewhere, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMedialBinding)bind(component, view, R.layout.item_medial);
  }
}
