/*
 * Maps the activity_trim_video tree into nine slots and hands eight of them to the parent, among
 * them the included toolbar binding and a GlVideoView. tvSave, in slot 1, is the only view with
 * bound state. A listener set through setVariable or setOnClickListener raises flag 1 and requests
 * a rebind. executeBindings copies the listener onto tvSave when flag 1 or the full-rebind flag 2
 * is set, then runs the toolbar binding's pending work. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the toolbar binding as well.
 */
package com.ixtemex.projection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtemex.projection.R;

/**
 * Concrete binding of activity_trim_video. The click listener goes to tvSave.
 */
public class ActivityTrimVideoBindingImpl extends ActivityTrimVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, tvSave at 1 (found through its layout tag, since it is not in
        // the id map), the toolbar include at 2, and six id-tagged views at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_surface_view, 3);
        sViewsWithIds.put(R.id.glsurfaceview, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.hsv_effect, 6);
        sViewsWithIds.put(R.id.ll_effect_container, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrimVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTrimVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the toolbar binding, observed as local field 0; the views reach the
        // parent in its parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.marvhong.videoeffect.GlVideoView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (com.brarefen.common.databinding.ViewToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvSave carries a binding tag in the layout; it is cleared once the view sits in slot 1.
        this.tvSave.setTag(null);
        // Makes this the containing binding of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full rebind; the 0x6 mask in executeBindings includes it, so
                // it also re-applies the listener.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, even when this word is zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the onClickListener variable.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 4 is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 1 (0x2) marks only the listener as changed, so the next executeBindings
            // reassigns it on tvSave.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's property-change callbacks that variable id 4, the listener,
        // changed.
        notifyPropertyChanged(4);
        // Schedules executeBindings; tvSave keeps its old listener until that pass runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.brarefen.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.brarefen.common.databinding.ViewToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 stands for all properties of the toolbar binding; it sets flag 0
                    // (0x1) and returns true to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared; a listener set after this point raises
        // flag 1 again and gets another pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 joins flag 1 (listener changed) and flag 2 (full rebind). After invalidateAll
        // the word is 0x4, and 0x4 & 0x6 = 0x4, so the listener is applied. If only the toolbar
        // changed, the word is 0x1, 0x1 & 0x6 = 0, and tvSave is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvSave.setOnClickListener(onClickListener);
        }
        // Runs the toolbar binding's own pending bindings last.
        executeBindingsOn(include);
    }
    /**
     * Starts all ones; invalidateAll in the constructor then sets it to 0x4, so the first pass
     * applies the listener to tvSave, even a null one.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
