/*
 * Transfer tab with Receive and Send buttons, both gated behind location permission. A click first
 * requests coarse and fine location, and the clicked id is examined only when both are granted.
 * Receive opens the receiving screen directly. Send also needs a location provider enabled on
 * Android 10 and above, then passes a second permission round for network, Wi-Fi, storage and fine
 * location before file selection opens. Tab statistics are reported from onResume and banner
 * statistics from initView.
 */
package com.brarefen.basics.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.transfer.ReceiveActivity;
import com.brarefen.basics.ui.transfer.TransferFileSelectActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.PermissionManager;

import java.util.List;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {

    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        //横幅统计
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so each return of this tab to the foreground is counted.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // The clicked view is captured by the callback and dispatched only when the asynchronous
        // permission result arrives.
        XXPermissions.with(this)
                .permission(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant, such as coarse location only, does nothing and shows no
                        // message, so the button has to be tapped again.
                        if (all) {
                            switch (view.getId()) {
                                case R.id.tv_receive:
                                    skipAct(ReceiveActivity.class);
                                    break;
                                case R.id.tv_send:
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android 10 及以上需先开启定位
                                        // If neither location provider is on, the user is sent to
                                        // the location settings and this click ends here, without
                                        // the second permission request.
                                        if (!isOPen(mContext)) {
                                            openGPS(mContext);
                                            return;
                                        }
                                    }
                                    // Second round for network, Wi-Fi, storage and fine location.
                                    // Only a true result opens file selection; a false result
                                    // leaves the user on this tab with no message from this code.
                                    PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                                        @Override
                                        public void requestResult(boolean requestResult) {
                                            if (requestResult){
                                                skipAct(TransferFileSelectActivity.class);
                                            }
                                        }
                                    }, Manifest.permission.CHANGE_NETWORK_STATE,
                                            Manifest.permission.ACCESS_NETWORK_STATE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.ACCESS_WIFI_STATE,
                                            Manifest.permission.CHANGE_WIFI_STATE,
                                            Manifest.permission.ACCESS_FINE_LOCATION);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     *
     * @return true 表示开启
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough, for example GPS off with network location on still returns
        // true. The method is static, so it needs only a Context and no fragment instance.
        if (gps || network) {
            return true;
        }

        return false;
    }

    /**
     * 提示缺少权限并跳转到系统定位设置页
     */
    public void openGPS(Context context) {
        Toast.makeText(context, "当前应用缺少必要权限。请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT).show();

        Intent GPSIntent = new Intent();
        GPSIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The settings screen is launched for a result with request code 3000, right after the
        // toast explains why it is opening.
        startActivityForResult(GPSIntent, 3000);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

}
