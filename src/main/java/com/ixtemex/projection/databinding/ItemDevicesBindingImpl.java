/*
 * Shows a device row, reading the Cling device's details and friendly name into a TextView and
 * turning isSelected into the ImageView's visibility. Each setter stores its value, sets its own
 * dirty bit (0x1 for device, 0x2 for isSelected) under the lock, notifies its variable id and
 * requests a rebind. executeBindings takes and clears the bits, computes only the values whose bit
 * or the invalidate-all bit 0x4 is set, and then writes only those views. Because of this,
 * changing the selection does not touch the name text, and changing the device does not touch the
 * mark.
 */
package com.ixtemex.projection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of item_devices: the device's friendly name goes to the text view and
 * isSelected shows or hides the mark.
 */
public class ItemDevicesBindingImpl extends ItemDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups are needed here.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 and 2 are the name and the mark, found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's mapping tag after it has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here, because 0x1 and 0x2 belong to device and
                // isSelected.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the device variable and 3 that of isSelected.
        if (1 == variableId) {
            // A value that is not a Device fails this cast with ClassCastException.
            setDevice((org.fourthline.cling.model.meta.Device) variable);
        }
        else if (3 == variableId) {
            // Unboxing throws NullPointerException for null and ClassCastException for a
            // non-Boolean value.
            setIsSelected((boolean) variable);
        }
        else {
            // Unknown variable ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable org.fourthline.cling.model.meta.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 limits the next pass to recomputing the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x2 limits the next pass to recomputing the mark's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a setter called during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so every step of this pass works from the
        // same values.
        org.fourthline.cling.model.meta.Device device = mDevice;
        boolean isSelected = mIsSelected;
        org.fourthline.cling.model.meta.DeviceDetails deviceDetails = null;
        java.lang.String deviceDetailsFriendlyName = null;
        int isSelectedViewVISIBLEViewGONE = 0;

        // 0x5 is device (0x1) or invalidate-all (0x4); for example, after setDevice alone, 0x1 &
        // 0x5 = 0x1 recomputes the name, while 0x1 & 0x6 = 0 leaves the mark untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (device != null) {
                    // read device.details
                    deviceDetails = device.getDetails();
                }
                // A null device or null details leaves the name null, and that null is what gets
                // passed to setText.
                if (deviceDetails != null) {
                    // read device.details.friendlyName
                    deviceDetailsFriendlyName = deviceDetails.getFriendlyName();
                }
        }
        // 0x6 is isSelected or invalidate-all; GONE rather than INVISIBLE means an unselected
        // row's mark takes no space.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only after every value is computed, each guarded by the same mask
        // as its value.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(deviceDetailsFriendlyName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4, so the first
     * pass writes both views: a null name if no device is set yet, and the mark GONE, since
     * isSelected starts false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
