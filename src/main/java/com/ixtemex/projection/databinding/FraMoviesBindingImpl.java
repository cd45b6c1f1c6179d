/*
 * Binds fra_movies: a NestedScrollView root, tvMore found by binding tag, and a FrameLayout and
 * three RecyclerViews found by id, in a six-slot array. The click listener is stored by
 * setOnClickListener, which sets bit 0x1, notifies variable id 4 and requests a rebind.
 * executeBindings takes and clears the flags and applies the listener whenever 0x1 or the
 * invalidate-all bit 0x2 is set. The flags are guarded by the object's lock in every method that
 * reads or writes them.
 */
package com.ixtemex.projection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtemex.projection.R;

/**
 * Concrete binding of fra_movies. The click listener goes to tvMore.
 */
public class FraMoviesBindingImpl extends FraMoviesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: recycler01 goes to 2, recycler02 to 3, container to 4 and recycler03 to 5; this
        // differs from the parameter order, and the constructor's casts follow these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler01, 2);
        sViewsWithIds.put(R.id.recycler02, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.recycler03, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the listener is the only input.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tvMore's mapping tag once the view has been resolved.
        this.tvMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces a pending listener bit, which the 0x3 mask in executeBindings still
                // covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the onClickListener variable.
        if (4 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown variable ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 records that tvMore needs the new listener on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps bits that are set during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so tvMore
        // gets the listener; after invalidateAll, 0x2 & 0x3 = 0x2 reapplies it, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvMore.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
