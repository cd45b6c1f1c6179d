/*
 * Lists DLNA devices reported by a registry listener and keeps track of one selected device.
 * Discovery callbacks can arrive off the main thread, so adds and removes are posted to the main
 * thread through mHandler before the list changes, while updates are only logged. Tapping a row
 * stores that device, tells the OnItemSelectedListener and redraws every row. Each bind marks a
 * row as selected when its device's UDN string matches the stored device's.
 */
package com.ixtemex.projection.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.blankj.utilcode.util.LogUtils;
import com.ixtemex.projection.databinding.ItemDevicesBinding;

import org.fourthline.cling.model.meta.Device;

public class DeviceRecycleAdapter extends BaseRecyclerAdapter<Device<?, ?, ?>> implements OnDeviceRegistryListener {

    /**
     * The Handler is bound to the main looper, so posted list changes run on the UI thread, where
     * RecyclerView expects its adapter to change.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Null until the first tap. onDeviceRemoved does not clear it, so it can still name a device
     * that is no longer listed.
     */
    private Device<?, ?, ?> mSelectedDevice;

    public DeviceRecycleAdapter(Context context, OnItemSelectedListener onItemSelectedListener) {
        super(context);
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(ItemDevicesBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The tapped item comes from the position captured when the row was bound. The NO_POSITION
        // check ignores taps on a holder that no longer has an adapter position, such as a row
        // being removed.
        holder.itemView.setOnClickListener(view -> {
            if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                setSelectedDevice(getItem(position));
            }
        });
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        deviceViewHolder.getViewDataBinding().setDevice(getItem(position));
        deviceViewHolder.getViewDataBinding().setIsSelected(isSelected(position));
    }

    public void setSelectedDevice(Device<?, ?, ?> device) {
        mSelectedDevice = device;
        // selected is always reported as true. notifyDataSetChanged then rebinds every row, which
        // clears the old highlight and draws the new one.
        mOnItemSelectedListener.onItemSelected(device, true);
        notifyDataSetChanged();
    }

    public Device<?, ?, ?> getCastDevice() {
        return mSelectedDevice;
    }

    private boolean isSelected(int position) {
        Device<?, ?, ?> item = getItem(position);
        if (item != null && mSelectedDevice != null) {
            // Devices are matched by their UDN identifier string rather than by object, so a
            // different Device instance for the same hardware still shows as selected.
            return item.getIdentity().getUdn().getIdentifierString().equals(mSelectedDevice.getIdentity().getUdn().getIdentifierString());
        }
        return false;
    }

    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceAdded" + device.getDetails().getFriendlyName());
        // Skips a device the list already contains. This check runs on the calling thread, before
        // any post.
        if (getAllDatas().contains(device)) {
            return;
        }
        // Compares threads directly. Any callback that is not on the main thread is posted, and
        // one already on the main thread adds the item at once.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    addItem(device);
                }
            });
        } else {
            addItem(device);
        }
    }

    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceUpdated" + device.getDetails().getFriendlyName());
    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceRemoved" + device.getDetails().getFriendlyName());
        // Removing a device that is not listed does nothing: reMoveItem checks on the main thread,
        // after an insert posted just before has run.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    reMoveItem(device);
                }
            });
        } else {
            reMoveItem(device);
        }
    }

    public interface OnItemSelectedListener {
        /**
         * setSelectedDevice is the only caller shown, and it always passes true.
         */
        void onItemSelected(@Nullable Device<?, ?, ?> device, boolean selected);
    }

    /**
     * Gives a typed ItemDevicesBinding. The cast in onBindViewHolder holds because
     * onCreateViewHolder creates only this holder type.
     */
    class DeviceViewHolder extends BaseViewHolder<ItemDevicesBinding> {

        public DeviceViewHolder(ItemDevicesBinding itemDevicesBinding) {
            super(itemDevicesBinding);
        }
    }
}
