/*
 * Exposes the views of the activity_record_srceen layout as public final fields, among them two
 * Switch controls, a start container, a TimerTextView and an included toolbar binding, plus one
 * View.OnClickListener variable. The static inflate and bind factories name the layout resource
 * and hand inflation or lookup to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills every field through the constructor and implements setOnClickListener, and
 * getOnClickListener only reads back whatever it last stored.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.databinding.ViewToolbarBinding;
import com.ixtemex.projection.R;
import com.ixtemex.projection.widget.view.TimerTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityRecordSrceenBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout2;

    public final ConstraintLayout constraintLayout3;

    /**
     * Toolbar include kept as its own binding; the subclass observes it and runs its bindings
     * alongside this one's.
     */
    public final ViewToolbarBinding include2;

    public final ConstraintLayout start;

    public final Switch swAudio;

    public final Switch swScrenn;

    public final TextView textView10;

    public final TextView textView9;

    public final TimerTextView tvTime;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views arrive already resolved; _localFieldCount is passed on to ViewDataBinding as the
     * number of observed fields the subclass tracks.
     */
    protected ActivityRecordSrceenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ViewToolbarBinding include2, ConstraintLayout start, Switch swAudio, Switch swScrenn, TextView textView10, TextView textView9, TimerTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.include2 = include2;
        this.start = start;
        this.swAudio = swAudio;
        this.swScrenn = swScrenn;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.tvTime = tvTime;
    }

    /**
     * Each subclass decides whether storing a new listener also schedules a rebind.
     */
    public abstract void setOnClickListener(View.OnClickListener OnClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public static ActivityRecordSrceenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordSrceenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRecordSrceenBinding>inflateInternal(inflater, R.layout.activity_record_srceen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no parent layout
     * parameters.
     */
    public static ActivityRecordSrceenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordSrceenBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityRecordSrceenBinding>inflateInternal(inflater, R.layout.activity_record_srceen, null, false, component);
    }

    /**
     * Uses the default component; the deprecated overload below lets a caller pass one explicitly.
     */
    public static ActivityRecordSrceenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordSrceenBinding bind(View view, Object component) {
        return (ActivityRecordSrceenBinding)bind(component, view, R.layout.activity_record_srceen);
    }
}
