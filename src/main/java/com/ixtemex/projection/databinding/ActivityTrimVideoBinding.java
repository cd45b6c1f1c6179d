/*
 * Holds references to the views of activity_trim_video: a GlVideoView inside a RelativeLayout, a
 * HorizontalScrollView with a LinearLayout effect container, a save TextView, a FrameLayout and an
 * included toolbar binding. The inflate and bind overloads resolve the layout through
 * ViewDataBinding, which constructs the concrete subclass and passes each view to the constructor.
 * That subclass implements setOnClickListener and writes mOnClickListener, which
 * getOnClickListener returns, and it alone decides which views receive the listener.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marvhong.videoeffect.GlVideoView;
import com.brarefen.common.databinding.ViewToolbarBinding;
import com.ixtemex.projection.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTrimVideoBinding extends ViewDataBinding {

    public final FrameLayout container;

    /**
     * View type from the com.marvhong.videoeffect library; here it is only a reference to the
     * laid-out view.
     */
    public final GlVideoView glsurfaceview;

    public final HorizontalScrollView hsvEffect;

    /**
     * Binding of the included toolbar, so the toolbar's views are reached through this object.
     */
    public final ViewToolbarBinding include;

    public final LinearLayout layout;

    public final RelativeLayout layoutSurfaceView;

    public final LinearLayout llEffectContainer;

    public final TextView tvSave;

    /**
     * Stays null until a subclass writes it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityTrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, GlVideoView glsurfaceview, HorizontalScrollView hsvEffect, ViewToolbarBinding include, LinearLayout layout, RelativeLayout layoutSurfaceView, LinearLayout llEffectContainer, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.glsurfaceview = glsurfaceview;
        this.hsvEffect = hsvEffect;
        this.include = include;
        this.layout = layout;
        this.layoutSurfaceView = layoutSurfaceView;
        this.llEffectContainer = llEffectContainer;
        this.tvSave = tvSave;
    }

    public abstract void setOnClickListener(View.OnClickListener OnClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Passes the default DataBindingComponent to the deprecated four-argument overload.
     */
    public static ActivityTrimVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrimVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityTrimVideoBinding>inflateInternal(inflater, R.layout.activity_trim_video, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the layout root comes back detached.
     */
    public static ActivityTrimVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrimVideoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityTrimVideoBinding>inflateInternal(inflater, R.layout.activity_trim_video, null, false, component);
    }

    /**
     * Binds an existing view tree, which is expected to be the root of activity_trim_video.
     */
    public static ActivityTrimVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrimVideoBinding bind(View view, Object component) {
        return (ActivityTrimVideoBinding)bind(component, view, R.layout.activity_trim_video);
    }
}
