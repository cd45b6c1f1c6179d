/*
 * Casts local media to a DLNA device and lists playback history. A popup lists devices discovered
 * through DLNACastManager. Choosing one stores it in the application-wide deviceMutableLiveData,
 * which this fragment observes to show the device name. The audio, video and photo buttons open
 * LocalScreenActivity with a media type, but only once a device is stored and storage access is
 * granted. The cast service is bound in onStart and unbound in onDestroy.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.dortevan.three.R;
import com.dortevan.three.common.App;
import com.dortevan.three.databinding.FraMainFourBinding;
import com.dortevan.three.databinding.PopupWindowDevicesSearchBinding;
import com.dortevan.three.ui.adapter.DeviceRecycleAdapter;
import com.dortevan.three.ui.adapter.HistoryAdapter;
import com.dortevan.three.ui.mime.touping.LocalScreenActivity;
import com.dortevan.three.utils.HistoryUtils;

import java.util.LinkedList;

import org.fourthline.cling.model.meta.Device;

public class FourMainFragment extends BaseFragment<FraMainFourBinding, BasePresenter> implements DeviceRecycleAdapter.OnItemSelectedListener {

    private PopupWindowDevicesSearchBinding popupWindowDevicesSearchBinding;
    private PopupWindow devicesSearchPopupWindow;
    private DeviceRecycleAdapter deviceRecycleAdapter;
    /**
     * Created with no data; onResume fills it from HistoryUtils.
     */
    private HistoryAdapter adapter;

    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_four;
    }

    @Override
    public void initView() {
        ((App) mContext.getApplicationContext()).deviceMutableLiveData.observe(this, new Observer<Device>() {
            @Override
            public void onChanged(Device device) {
                // Fires whenever any screen sets the shared device, including onItemSelected
                // below. The label and toast therefore always show the latest choice.
                binding.tvDevice.setText(device.getDetails().getFriendlyName());
                showToast(device.getDetails().getFriendlyName());
            }
        });
        adapter = new HistoryAdapter(mContext, null, R.layout.item_history);
        binding.ryHistory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryHistory.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        LinkedList<String> history = HistoryUtils.getHistoryPlay(mContext);
        // Reloaded on every resume so that entries added while other screens were open appear
        // here. The empty-state view is shown when the history has zero entries.
        adapter.addAllAndClear(history);
        if (history.size()<=0) binding.tvError.setVisibility(View.VISIBLE);
        else binding.tvError.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Media type codes passed on to LocalScreenActivity: 2 for audio, 1 for video, 0 for
            // photo.
            case R.id.audio:
                selectMediaFile(2);
                break;
            case R.id.video:
                selectMediaFile(1);
                break;
            case R.id.photo:
                selectMediaFile(0);
                break;
            case R.id.search_deceive:
                searchDevicesPopupWindow();
                break;
        }
    }

    private void selectMediaFile(int type) {
        // Picking media is pointless without a target, so the flow stops with a toast until a
        // device has been chosen in the search popup.
        if (((App) mContext.getApplicationContext()).deviceMutableLiveData.getValue()==null) {
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            LocalScreenActivity.goLocalScreenActivity(mContext, type);
        } else {
            // Permission is requested only after the user confirms the explanation dialog. Cancel
            // leaves things as they were, and a partial grant does not open the screen.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "当前功能需要获取存储权限和相机,点击确定申请权限", new ConfirmDialog.OnDialogClickListener() {

                @Override
                public void confirm() {
                    XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {

                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                LocalScreenActivity.goLocalScreenActivity(mContext, type);
                            }
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    public void searchDevicesPopupWindow() {

        // The popup, its list and its adapter are built once and reused on later calls. The
        // automatic search with a timeout of 60 runs only on this first build; after that,
        // searching again needs the popup's search button.
        if (ObjectUtils.isEmpty(devicesSearchPopupWindow)) {
            popupWindowDevicesSearchBinding = PopupWindowDevicesSearchBinding.inflate(getLayoutInflater());
            popupWindowDevicesSearchBinding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            popupWindowDevicesSearchBinding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each device row gets 8 dp above and below and 28 dp on both sides, converted
                    // to pixels for the current screen density.
                    int top = ConvertUtils.dp2px(8f);
                    int end = ConvertUtils.dp2px(28f);
                    outRect.right = outRect.left = end;
                    outRect.top = top;
                    outRect.bottom = top;
                }
            });
            deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, this);
            popupWindowDevicesSearchBinding.rvDevices.setAdapter(deviceRecycleAdapter);
            devicesSearchPopupWindow = new PopupWindow(popupWindowDevicesSearchBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowDevicesSearchBinding.btSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DLNACastManager.getInstance().search(null, 60);
                }
            });
            popupWindowDevicesSearchBinding.ivFault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    devicesSearchPopupWindow.dismiss();
                }
            });
            devicesSearchPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            devicesSearchPopupWindow.setFocusable(true);
            devicesSearchPopupWindow.setOutsideTouchable(true);
            devicesSearchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Pairs with the registration below, so the adapter receives device updates
                    // only while the popup is showing.
                    DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
                }
            });
            DLNACastManager.getInstance().search(null, 60);
        }
        // Registered on every showing, not only on first build, because each dismissal unregisters
        // it.
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
        devicesSearchPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onItemSelected(Device<?, ?, ?> castDevice, boolean isSelected) {
        ((App) mContext.getApplication()).deviceMutableLiveData.setValue(castDevice);
        devicesSearchPopupWindow.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        DLNACastManager.getInstance().bindCastService(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DLNACastManager.getInstance().unbindCastService(mContext);
    }
}
