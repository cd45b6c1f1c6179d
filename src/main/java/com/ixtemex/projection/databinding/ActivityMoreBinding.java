/*
 * Gives typed access to the views of the activity_more layout, an included toolbar and a
 * RecyclerView, and to one click-listener variable. Callers get an instance from an inflate or
 * bind factory, and each factory hands the layout resource to ViewDataBinding for inflation or
 * lookup. A concrete subclass passes the views to the constructor and implements
 * setOnClickListener, which writes mOnClickListener for getOnClickListener to read back.
 */
package com.ixtemex.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.databinding.ViewToolbarBinding;
import com.ixtemex.projection.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMoreBinding extends ViewDataBinding {

    /**
     * Binding object for the included toolbar layout rather than a plain View, so the toolbar's
     * own views are reached through it.
     */
    public final ViewToolbarBinding include;

    public final RecyclerView recycler;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    this.recycler = recycler;
    }

    public abstract void setOnClickListener(View.OnClickListener OnClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
     * added to it.
     */
    public static ActivityMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
    }

    public static ActivityMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
    }

    /**
     * Expects the root view of an already inflated activity_more tree and casts the result to this
     * type.
     */
    public static ActivityMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreBinding bind(View view, Object component) {
        return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
    }
}
