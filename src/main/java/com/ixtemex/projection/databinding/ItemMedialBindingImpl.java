/*
 * Setting fileEntity or changing its selected or showManage field only raises a bit in mDirtyFlags
 * and asks for a rebind, and executeBindings later applies the pending bits to the view in slot 1.
 * The bits are 0x1 for selected, 0x2 for showManage, 0x4 for a new entity and 0x8 for a full
 * invalidation. All reads and writes of mDirtyFlags hold the lock on this binding, and
 * executeBindings takes and clears them in one step, so a change that arrives while it runs leaves
 * fresh bits for the next pass. updateRegistration ties observable slots 0 and 1 to the current
 * entity's fields, so swapping the entity moves the observers to the new fields.
 */
package com.ixtemex.projection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtemex.projection.R;

/**
 * Concrete binding of item_medial. The check mark follows the entity's two observable fields:
 * showManage shows it and selected marks it, and it is rebound whenever either field changes.
 */
public class ItemMedialBindingImpl extends ItemMedialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slot 0 is the root and slot 1 the check mark, found by tag; slots 2 to 4 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_media, 2);
        sViewsWithIds.put(R.id.tv_file_name, 3);
        sViewsWithIds.put(R.id.layout_select, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemMedialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots, indexed as in the static
        // block, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMedialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is fileEntity.selected and 1 is fileEntity.showManage.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the layout tags once the views are held keeps them from being read as binding
        // tags again.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Queues the first full pass; with no entity yet, both values read as null, so the check
        // mark is unselected and GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used in executeBindings, 0xd (0x8|0x4|0x1) and 0xe
                // (0x8|0x4|0x2), so a full invalidation reapplies both properties.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the fileEntity variable.
        if (2 == variableId) {
            setFileEntity((com.ixtemex.projection.entitys.FileEntity) variable);
        }
        else {
            // Any other id is rejected, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileEntity(@Nullable com.ixtemex.projection.entitys.FileEntity FileEntity) {
        this.mFileEntity = FileEntity;
        synchronized(this) {
            // 0x4 is in both masks, so a new entity, or null, re-reads both fields and moves the
            // observers onto that entity's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFileEntitySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFileEntityShowManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileEntitySelected(androidx.databinding.ObservableField<java.lang.Boolean> FileEntitySelected, int fieldId) {
        // Field id 0 (_all) is the change of the held value.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next pass runs setSelected and leaves visibility
                    // alone (0x1 is in 0xd but not in 0xe).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileEntityShowManage(androidx.databinding.ObservableField<java.lang.Boolean> FileEntityShowManage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x2 is set, so only visibility is reapplied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so no bit is lost or applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtemex.projection.entitys.FileEntity fileEntity = mFileEntity;
        androidx.databinding.ObservableField<java.lang.Boolean> fileEntitySelected = null;
        java.lang.Boolean fileEntitySelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fileEntityShowManage = null;
        java.lang.Boolean fileEntityShowManageGet = null;
        int fileEntityShowManageViewVISIBLEViewGONE = 0;

        // 0xf is any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a showManage change alone gives 0x2 & 0xd = 0, so selected is not read
            // again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fileEntity != null) {
                        // read fileEntity.selected
                        fileEntitySelected = fileEntity.selected;
                    }
                    // Passing null unregisters whatever was observed in slot 0 before.
                    updateRegistration(0, fileEntitySelected);


                    if (fileEntitySelected != null) {
                        // read fileEntity.selected.get()
                        fileEntitySelectedGet = fileEntitySelected.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing field or value
                    // unselects the view.
                    androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(fileEntitySelectedGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fileEntity != null) {
                        // read fileEntity.showManage
                        fileEntityShowManage = fileEntity.showManage;
                    }
                    // Same as slot 0: the registration follows the current entity's showManage
                    // field, or is dropped when it is null.
                    updateRegistration(1, fileEntityShowManage);


                    if (fileEntityShowManage != null) {
                        // read fileEntity.showManage.get()
                        fileEntityShowManageGet = fileEntityShowManage.get();
                    }


                    // read fileEntity.showManage.get() ? View.VISIBLE : View.GONE
                    fileEntityShowManageViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(fileEntityShowManageGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view writes use the same masks as the reads, so a property is only written when its
        // value was computed above; otherwise it would be overwritten with its default.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setSelected(androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(fileEntityShowManageViewVISIBLEViewGONE);
        }
    }
    /**
     * The all-ones start is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileEntity.selected
        flag 1 (0x2L): fileEntity.showManage
        flag 2 (0x4L): fileEntity
        flag 3 (0x8L): null
    flag mapping end*/
}
