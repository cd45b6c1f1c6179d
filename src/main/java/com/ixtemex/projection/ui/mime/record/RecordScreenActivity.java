/*
 * Records the screen through the MediaProjectionHelper singleton, with switches that choose
 * whether audio and video are captured and one button that toggles recording. The projection
 * service is started in onCreate and stopped in onDestroy, so it lives as long as the activity. A
 * start click checks the two flags, starts the on-screen timer and asks the helper to record. A
 * second click, or a failure callback, resets the label, timer and is_screen. On success the file
 * path is shown, and .mp4 files are copied into the album.
 */
package com.ixtemex.projection.ui.mime.record;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.mask.mediaprojectionlibrary.interfaces.MediaProjectionNotificationEngine;
import com.mask.mediaprojectionlibrary.interfaces.MediaRecorderCallback;
import com.mask.mediaprojectionlibrary.utils.MediaProjectionHelper;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.ixtemex.projection.R;
import com.ixtemex.projection.databinding.ActivityRecordSrceenBinding;

import java.io.File;

public class RecordScreenActivity extends WrapperBaseActivity<ActivityRecordSrceenBinding, BasePresenter> {


    /**
     * Capture flags read when a recording starts; both default to on, matching switches that start
     * checked.
     */
    private Boolean is_video = true;
    private Boolean is_audio = true;
    /**
     * True while a recording is running; it decides which branch a click on the start button
     * takes.
     */
    private Boolean is_screen = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         // Every activity result is handed to the helper unchanged, without checking requestCode;
         // the two true flags are passed as they are.
         MediaProjectionHelper.getInstance().createVirtualDisplay(requestCode, resultCode, data, true, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_record_srceen);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // The service is started before the views and listeners are set up, and before the
        // notification engine is set in initData.
        doServiceStart();
        initView();
        initListener();
        initData();
    }

    @Override
    public void initView() {
        initToolBar("录屏");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackground(null);

    }


    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    protected void onDestroy() {
        // The service is stopped before super.onDestroy, while the activity can still serve as its
        // context.
        doServiceStop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initListener() {
        binding.swAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               is_audio =  isChecked;
            }
        });
        binding.swScrenn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_video =  isChecked;
            }
        });
        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With both switches off, the click only shows a toast: the timer does not start
                // and is_screen stays false, so the next click again takes the start branch.
                if(!is_screen){
                    if(!is_audio &&!is_video){
                        showToast("请任意打开一个功能");
                        return;
                    }
                    binding.tvTime.startTimer();
                    // Set first: a recorder that fails to start reports it within the call.
                    is_screen = true;
                    doMediaRecorderStart();
                }else{
                    // The label is put back to its idle text before the timer stops; the recorder
                    // is then told to stop and the flag is cleared.
                    binding.tvTime.setText("开始录屏");
                    binding.tvTime.stopTimer();
                    doMediaRecorderStop();
                    is_screen = false;
                }
            }
        });
    }

    private void initData() {
        //设置自定义通知栏
        MediaProjectionHelper.getInstance().setNotificationEngine(new MediaProjectionNotificationEngine() {

            @Override
            public Notification getNotification() {
                String tittle = getString(R.string.service_start);
                return NotificationHelper.getInstance().createSystem()
                        .setOngoing(true)
                        .setTicker(tittle)
                        .setContentText(tittle)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .build();
            }
        });
        // isExternalStorageLegacy only exists from API 29 on, so the log line is limited to those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            VtbLogUtil.i("Environment.isExternalStorageLegacy: " + Environment.isExternalStorageLegacy());
        }
    }

    /**
     * 开启 MediaProjection 服务
     */
    private void doServiceStart() {
        MediaProjectionHelper.getInstance().startService(this);
    }

    /**
     * 关闭 MediaProjection 服务
     */
    private void doServiceStop() {
        MediaProjectionHelper.getInstance().stopService(this);
    }

    private void doMediaRecorderStart() {
        // is_audio and is_video are passed as they stand at the click, so toggling a switch
        // mid-recording does not change the running capture.
        MediaProjectionHelper.getInstance().startMediaRecorder(new MediaRecorderCallback(){
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                VtbLogUtil.e("----------------------",file.getPath());
                ToastUtils.showShort("保存成功-->"+file.getPath());

                // Only paths ending in .mp4 are copied to the album; a file with any other
                // extension is only reported in the toast.
                if(file.getPath().endsWith(".mp4")){
                    VtbFileUtil.saveVideoToAlbum(mContext, file.getPath());
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                VtbLogUtil.e("MediaRecorder onFail");
                // Back to the idle state, as the stop branch leaves it, and the user is told.
                binding.tvTime.setText("开始录屏");
                binding.tvTime.stopTimer();
                is_screen = false;
                ToastUtils.showShort("录屏失败,请重试");
            }
        },is_audio,is_video);
    }

    private void doMediaRecorderStop() {
        MediaProjectionHelper.getInstance().stopMediaRecorder();
    }
}
