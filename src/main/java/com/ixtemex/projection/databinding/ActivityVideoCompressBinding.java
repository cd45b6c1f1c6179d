/*
 * Lets an activity reach the views of activity_video_compress without id lookups: a VideoView
 * player, a RangeSeekBar, several TextViews and the toolbar include binding. Each inflate or bind
 * overload passes the layout resource to ViewDataBinding, which builds the concrete subclass and
 * supplies the views through the constructor. Because nothing is bound, the fields are the whole
 * interface, and the caller wires all behaviour onto them.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.jaygoo.widget.RangeSeekBar;
import com.brarefen.common.databinding.ViewToolbarBinding;
import com.ixtemex.projection.R;

/**
 * Base type for activity_video_compress. It declares no bindable variable and no
 * setOnClickListener, so any listener is set on the view fields themselves.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVideoCompressBinding extends ViewDataBinding {

    public final ViewToolbarBinding include;

    /**
     * Player view from the com.dueeeke.videoplayer library, exposed as found in the layout.
     */
    public final VideoView player;

    /**
     * RangeSeekBar from the com.jaygoo.widget library; range listeners are attached by the caller.
     */
    public final RangeSeekBar sbSingle;

    public final TextView textView18;

    public final TextView textView20;

    public final TextView textView21;

    public final TextView tvSave;

    public final TextView tvSize;

    public final TextView tvText;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of field observers with it.
     */
    protected ActivityVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include, VideoView player, RangeSeekBar sbSingle, TextView textView18, TextView textView20, TextView textView21, TextView tvSave, TextView tvSize, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.player = player;
        this.sbSingle = sbSingle;
        this.textView18 = textView18;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.tvSave = tvSave;
        this.tvSize = tvSize;
        this.tvText = tvText;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; the binding is returned either
     * way.
     */
    public static ActivityVideoCompressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCompressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityVideoCompressBinding>inflateInternal(inflater, R.layout.activity_video_compress, root, attachToRoot, component);
    }

    public static ActivityVideoCompressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCompressBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityVideoCompressBinding>inflateInternal(inflater, R.layout.activity_video_compress, null, false, component);
    }

    /**
     * Wraps an already inflated activity_video_compress tree and casts the result to this type.
     */
    public static ActivityVideoCompressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCompressBinding bind(View view, Object component) {
        return (ActivityVideoCompressBinding)bind(component, view, R.layout.activity_video_compress);
    }
}
