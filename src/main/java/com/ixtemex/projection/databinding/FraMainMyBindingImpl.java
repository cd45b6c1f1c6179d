/*
 * Concrete binding for fra_main_my that collects the layout's views into an 11-slot array and
 * keeps one variable, the click listener, in sync with five rows. A change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the flags under the
 * lock, clears them, and applies the listener if bit 0 or bit 1 was set. The constructor calls
 * invalidateAll, so the first pass always runs.
 */
package com.ixtemex.projection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtemex.projection.R;

public class FraMainMyBindingImpl extends FraMainMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps view ids to array slots for views that have an id but no bound expression. For
        // example, R.id.st_gxh goes to slot 10, which the constructor casts to Switch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView5, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.ll_gxh, 9);
        sViewsWithIds.put(R.id.st_gxh, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0, the root, and slots 1 to 10; it must be larger than the
        // highest slot used here or in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count: this binding observes no fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Switch) bindings[10]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by their binding tags; clearing the tags frees the views'
        // tag slot for app use.
        this.llMineAboutUs.setTag(null);
        this.llMineMessage.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineYinsi.setTag(null);
        this.llVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding on root so that a later bind or DataBindingUtil lookup on the
        // same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which rebinds everything, so the first pass applies the listener
                // even if no setter was called; the listener then is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the onClickListener property; any other id returns false, telling the caller
        // that this layout has no such variable.
        if (4 == variableId) {
            // A non-null value that is not a View.OnClickListener fails this cast with
            // ClassCastException.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The OR keeps any other pending bit. Example: after the constructor the flags are
            // 0x2; setting a listener before the pass makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // requestRebind only schedules executeBindings, so the rows get the new listener on the
        // next pass, not at once.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 tests flag 0 and flag 1. Example: flags 0x1 AND 0x3 gives 0x1, so the listener is
        // applied; flags 0 skips the pass. A null listener clears the five rows' click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
            this.llVip.setOnClickListener(onClickListener);
        }
    }
    /**
     * The field starts as all ones, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
