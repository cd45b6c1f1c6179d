/*
 * Describes the views of activity_video_cropping: a CropVideoView, a play ImageView, a RadioGroup
 * holding six RadioButtons, a save TextView and an included toolbar binding, plus a bindable click
 * listener. The inflate and bind overloads resolve the layout through ViewDataBinding, which
 * creates the concrete subclass. That subclass passes the views to the constructor and implements
 * setOnClickListener. It both stores the listener and schedules a rebind that sets it on mIvPlay
 * and tvSave.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.databinding.ViewToolbarBinding;
import com.ixtemex.projection.R;
import com.ixtemex.projection.widget.view.cropview.window.CropVideoView;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoCroppingBinding extends ViewDataBinding {

    public final ViewToolbarBinding include2;

    public final CropVideoView mCropVideoView;

    public final ImageView mIvPlay;

    /**
     * Six options, r1 through r6, inside radioGroup; no selection handling is attached here.
     */
    public final RadioButton r1;

    public final RadioButton r2;

    public final RadioButton r3;

    public final RadioButton r4;

    public final RadioButton r5;

    public final RadioButton r6;

    public final RadioGroup radioGroup;

    public final TextView tvSave;

    /**
     * Read by the subclass's executeBindings, which sets it on the play and save views.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass passes 1 for _localFieldCount, the single observed field being the toolbar
     * include.
     */
    protected ActivityVideoCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include2, CropVideoView mCropVideoView, ImageView mIvPlay, RadioButton r1, RadioButton r2, RadioButton r3, RadioButton r4, RadioButton r5, RadioButton r6, RadioGroup radioGroup, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include2 = include2;
        this.mCropVideoView = mCropVideoView;
        this.mIvPlay = mIvPlay;
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
        this.r4 = r4;
        this.r5 = r5;
        this.r6 = r6;
        this.radioGroup = radioGroup;
        this.tvSave = tvSave;
    }

    /**
     * The subclass marks the listener dirty and requests a rebind, so the views pick it up on the
     * next pass.
     */
    public abstract void setOnClickListener(View.OnClickListener OnClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public static ActivityVideoCroppingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCroppingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityVideoCroppingBinding>inflateInternal(inflater, R.layout.activity_video_cropping, root, attachToRoot, component);
    }

    /**
     * Creates a detached tree with no parent.
     */
    public static ActivityVideoCroppingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCroppingBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityVideoCroppingBinding>inflateInternal(inflater, R.layout.activity_video_cropping, null, false, component);
    }

    public static ActivityVideoCroppingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the cast assumes the view was inflated from
     * activity_video_cropping.
     */
    @Deprecated
    public static ActivityVideoCroppingBinding bind(View view, Object component) {
        return (ActivityVideoCroppingBinding)bind(component, view, R.layout.activity_video_cropping);
    }
}
