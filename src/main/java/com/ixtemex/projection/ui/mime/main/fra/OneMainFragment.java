/*
 * Runs the first main tab: it shows Wi-Fi status, lets the user find and pick a DLNA cast target,
 * and routes taps to the casting, screen-recording and video-editing screens. Only setWifiState
 * draws the Wi-Fi label, and three things call it: the broadcast receiver, onResume and a granted
 * permission request. A device picked in the search popup is stored in the App's
 * deviceMutableLiveData. selectMediaFile refuses to open the casting screen until that value is
 * set. The cast service is bound in onStart and unbound in onDestroy, while the receiver is
 * registered in initView and unregistered in onDestroy.
 */
package com.ixtemex.projection.ui.mime.main.fra;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.ixtemex.projection.R;
import com.ixtemex.projection.common.App;
import com.ixtemex.projection.databinding.FraMainOneBinding;
import com.ixtemex.projection.databinding.PopupWindowDevicesSearchBinding;
import com.ixtemex.projection.ui.adapter.DeviceRecycleAdapter;
import com.ixtemex.projection.ui.mime.record.RecordScreenActivity;
import com.ixtemex.projection.ui.mime.touping.LocalScreenActivity;
import com.ixtemex.projection.ui.mime.video.TrimVideoActivity;
import com.ixtemex.projection.ui.mime.video.VideoCompressActivity;
import com.ixtemex.projection.ui.mime.video.VideoCroppingActivity;
import com.ixtemex.projection.ui.mime.video.VideoReverseActivity;
import com.ixtemex.projection.utils.GlideEngine;
import com.ixtemex.projection.utils.VTBStringUtils;

import java.util.ArrayList;

import org.fourthline.cling.model.meta.Device;

/**
 * Implements the device list's selection listener, so the adapter reports taps straight to
 * onItemSelected.
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> implements DeviceRecycleAdapter.OnItemSelectedListener {
    private WifiManager wifiManager;
    private WifiReceiver mWifiReceiver;
    /**
     * Created together with the popup, and registered as the cast manager's device listener while
     * the popup is shown.
     */
    private DeviceRecycleAdapter deviceRecycleAdapter;
    /**
     * Null until the first searchDevicesPopupWindow call, which builds it; later calls reuse the
     * same instance.
     */
    private PopupWindow devicesSearchPopupWindow;
    private PopupWindowDevicesSearchBinding popupWindowDevicesSearchBinding;
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult activityResult) {
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        activityResult.getData();
                    }
                }
            });

    /**
     * Handles only NETWORK_STATE_CHANGED_ACTION; the other two registered actions reach onReceive
     * but fail the action check and change nothing.
     */
    private class WifiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // DISCONNECTED and CONNECTED re-read everything through setWifiState, so the
                // SSID and color come from WifiManager, not from the broadcast (a dropped network
                // with Wi-Fi still on shows as not connected). Any other state leaves the display
                // as it was.
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    setWifiState();
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    setWifiState();
                }
            }
        }
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // setWifiState reads the enabled state and the connection info from this manager, which is
        // taken from the application context.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        binding.tvTitle.setText("影猫仓库");
        mWifiReceiver = new WifiReceiver();
        // Registered here and unregistered only in onDestroy, so broadcasts keep updating the
        // label while the fragment is stopped but not destroyed.
        registerWifiReceiver();
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Tapping the status dot or the Wi-Fi text asks for phone-state and location permissions;
        // location is what setWifiState checks before reading the SSID, and a grant refreshes the
        // label at once.
        if (id == R.id.cicle || id == R.id.tv_wifi) {

            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用定位和设备权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isGranted) {
                            if (isGranted) {
                                setWifiState();
                            }
                        }
                    }, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        } else if (id == R.id.tv_01) {
            // Opens the cast device picker, which also starts a new device search.
            searchDevicesPopupWindow();
        } else if (id == R.id.iv_01) {
            // The three cast buttons differ only in the media type they pass; each one first needs
            // a selected cast device.
            selectMediaFile(LocalScreenActivity.TYPE_PICTUR);
        } else if (id == R.id.iv_02) {//录屏
            // Screen recording asks for storage and microphone permissions before opening
            // RecordScreenActivity; a denial does nothing.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储和录音权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isGranted) {
                            if (isGranted) {
                                skipAct(RecordScreenActivity.class);
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO);
        } else if (id == R.id.iv_03) {
            selectMediaFile(LocalScreenActivity.TYPE_VIDEO);
        } else if (id == R.id.iv_04) {
            selectMediaFile(LocalScreenActivity.TYPE_AUDIO);
        } else if (id == R.id.tv_03) {
            // All four editing buttons share start with a count of one; after selection, start
            // reads the view id again to choose the editing screen.
            start(view, 1);
        } else if (id == R.id.tv_04) {
            start(view, 1);
        } else if (id == R.id.tv_05) {
            start(view, 1);
        } else if (id == R.id.tv_06) {
            start(view, 1);
        }
    }

    /**
     * Asks for storage permission, then opens a video-only picker that keeps clips of at least 3
     * seconds and allows count picks. The first chosen path goes to the screen matching view's id.
     * Callers pass 1, so photos.get(0) is the single selection, and cancelling the picker does
     * nothing.
     */
    private void start(View view, int count) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                                    .onlyVideo()
                                    .setVideoMinSecond(3)
                                    .setCount(count)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            String path = photos.get(0).path;
                                            int id = view.getId();
                                            if (id == R.id.tv_03) {
                                                TrimVideoActivity.startActivity(mContext, path);
                                            } else if (id == R.id.tv_04) {
                                                // Cropping is the only option that waits for the
                                                // event manager: VideoCroppingActivity opens only
                                                // once eventFinish is called.
                                                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                                    @Override
                                                    public void eventFinish() {
                                                        VideoCroppingActivity.startActivity(mContext, path);
                                                    }
                                                });
                                            } else if (id == R.id.tv_05) {
                                                VideoReverseActivity.startActivity(mContext, path);
                                            } else if (id == R.id.tv_06) {
                                                VideoCompressActivity.startActivity(mContext, path);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the label each time the tab comes back to the front, so a permission granted
        // elsewhere shows up without waiting for a broadcast.
        setWifiState();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binds on every start, but the matching unbind happens only in onDestroy.
        DLNACastManager.getInstance().bindCastService(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWifiReceiver != null) {
            // Pairs with the registration made in initView; mWifiReceiver is non-null once
            // initView has run.
            mContext.unregisterReceiver(mWifiReceiver);
        }
        DLNACastManager.getInstance().unbindCastService(mContext);
    }

    /**
     * Chooses one of four label states, in order: Wi-Fi off (red); Wi-Fi on without location
     * permission (red, asks for a tap); a named network (green, shows the SSID); no usable SSID
     * (red, not connected). The permission check comes before getConnectionInfo, so without
     * location access the tap-to-grant text is shown instead of an unreadable SSID.
     */
    @SuppressLint({"SetTextI18n", "MissingPermission"})
    private void setWifiState() {
        if (!wifiManager.isWifiEnabled()) {
            binding.cicle.setColor(ContextCompat.getColor(mContext, R.color.colorRedFF3));
            binding.tvWifi.setText("Wi-Fi : 未开启");
        } else {
            if (XXPermissionManager.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                WifiInfo info = wifiManager.getConnectionInfo();
                // getSSID wraps names in double quotes, so "\"Home\"" becomes Home before display
                // and before the emptiness check. With no network joined getSSID gives <unknown ssid>.
                String wifiName = info.getSSID().replaceAll("\"", "");
                if (!StringUtils.isEmpty(wifiName) && !WifiManager.UNKNOWN_SSID.equals(wifiName)) {
                    binding.cicle.setColor(ContextCompat.getColor(mContext, R.color.colorGreen02C));
                    binding.tvWifi.setText("Wi-Fi :" + wifiName);
                } else {
                    binding.tvWifi.setText("Wi-Fi : 未连接");
                    binding.cicle.setColor(ContextCompat.getColor(mContext, R.color.colorRedFF3));
                }
            } else {
                binding.cicle.setColor(ContextCompat.getColor(mContext, R.color.colorRedFF3));
                binding.tvWifi.setText("Wi-Fi : 点击获取权限");
            }
        }
    }

    /**
     * Registers for Wi-Fi network-state, Wi-Fi enable-state and connectivity broadcasts on the
     * host context, and returns early if the receiver has not been created yet.
     */
    private void registerWifiReceiver() {
        if (mWifiReceiver == null) {
            return;
        }
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mWifiReceiver, mFilter);
    }


    /**
     * Called by the adapter when a device is tapped. The device becomes the app-wide cast target
     * that selectMediaFile checks. The popup closes, which unregisters the adapter as device
     * listener, and the header shows the device's friendly name and a connected status. The
     * selected flag is not read.
     */
    @Override
    public void onItemSelected(Device<?, ?, ?> device, boolean selected) {
        ((App) mContext.getApplication()).deviceMutableLiveData.setValue(device);
        devicesSearchPopupWindow.dismiss();
        binding.tv01.setText(device.getDetails().getFriendlyName());
        binding.tv02.setText("当前状态：已连接");
    }

    /**
     * The first call builds the popup, its list and its listeners. Every call then starts a search
     * with timeout 60, registers the adapter for device updates and shows the popup full-size at
     * the bottom of the host window. A new action callback is also registered on each call, and
     * its onFailed resets the header to the not-connected texts.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void searchDevicesPopupWindow() {
        if (ObjectUtils.isEmpty(devicesSearchPopupWindow)) {
            popupWindowDevicesSearchBinding = PopupWindowDevicesSearchBinding.inflate(getLayoutInflater());
            popupWindowDevicesSearchBinding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            popupWindowDevicesSearchBinding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each row gets 28dp on both sides and 8dp above and below, so adjacent rows
                    // end up 16dp apart.
                    int padding = ConvertUtils.dp2px(8);
                    outRect.left = ConvertUtils.dp2px(28);
                    outRect.right = ConvertUtils.dp2px(28);
                    outRect.top = padding;
                    outRect.bottom = padding;
                }
            });
            deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, this);
            popupWindowDevicesSearchBinding.rvDevices.setAdapter(deviceRecycleAdapter);
            devicesSearchPopupWindow = new PopupWindow(popupWindowDevicesSearchBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowDevicesSearchBinding.btSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The search button restarts discovery with the same arguments used when the
                    // popup opens.
                    DLNACastManager.getInstance().search(null, 60);
                }
            });
            popupWindowDevicesSearchBinding.ivFault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing through this icon also fires the dismiss listener set below.
                    devicesSearchPopupWindow.dismiss();
                }
            });
            // PopupWindow needs a background drawable for outside touches to dismiss it on older
            // platform versions.
            devicesSearchPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Focusable plus outside-touchable lets a tap outside or the back key dismiss the
            // popup, which runs the dismiss listener.
            devicesSearchPopupWindow.setFocusable(true);
            devicesSearchPopupWindow.setOutsideTouchable(true);
            devicesSearchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Stops sending device updates to the adapter while the popup is hidden; the
                    // next show registers it again.
                    DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
                }
            });
            DLNACastManager.getInstance().search(null, 60);

        } else {
            DLNACastManager.getInstance().search(null, 60);
        }
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
        // The decor view only supplies the window token; with MATCH_PARENT in both directions the
        // popup covers the whole window.
        devicesSearchPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String message) {

            }

            @Override
            public void onFailed(String message) {
                // Runs for any failed cast action. It resets the header, but the device stored in
                // deviceMutableLiveData stays as it was.
                Log.e("error------",message);
                binding.tv01.setText("请连接设备");
                binding.tv02.setText("当前状态：未连接");
            }
        });
    }


    /**
     * mediaType (LocalScreenActivity.TYPE_PICTUR, TYPE_VIDEO or TYPE_AUDIO) is passed unchanged to
     * LocalScreenActivity.
     */
    private void selectMediaFile(final int mediaType) {
        // With no cast device selected, only a toast is shown and no permission is asked for.
        if (((App) mContext.getApplicationContext()).deviceMutableLiveData.getValue() == null) {
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            LocalScreenActivity.goLocalScreenActivity(mContext, mediaType);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
