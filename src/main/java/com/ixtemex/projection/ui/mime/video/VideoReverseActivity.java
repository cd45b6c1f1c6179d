/*
 * Plays a chosen video and, once the user confirms, writes a copy with both picture and sound
 * reversed using ffmpeg. The source path comes in through the "path" extra and serves as both the
 * player's URL and the ffmpeg input. startFfmpeg shows a loading dialog, runs the command
 * synchronously on an io thread and hands one path back to the main thread. There, success
 * refreshes the album and closes the screen, while failure shows a toast and keeps it open. The
 * subscription is held in disposable so that onDestroy can drop it if the screen goes away first.
 */
package com.ixtemex.projection.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.ixtemex.projection.R;
import com.ixtemex.projection.databinding.ActivityVideoReverseBinding;
import com.ixtemex.projection.utils.FileUtils;
import com.ixtemex.projection.utils.VTBStringUtils;
import com.ixtemex.projection.utils.VTBTimeUtils;
import com.ixtemex.projection.widget.view.MyStandardVideoController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * @function 视频倒放功能
 */
public class VideoReverseActivity extends WrapperBaseActivity<ActivityVideoReverseBinding, BasePresenter> {


    private String path;
    /**
     * Holds the current conversion's subscription. Each startFfmpeg call overwrites it, and
     * onDestroy disposes whichever one is last.
     */
    private Disposable disposable;

    public static void startActivity(Context mContext, String url) {
        Intent intent = new Intent(mContext, VideoReverseActivity.class);
        intent.putExtra("path", url);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_reverse);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        initToolBar("视频倒放");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackground(null);
        path = getIntent().getStringExtra("path");
        MyStandardVideoController controller = new MyStandardVideoController(this);
        controller.setfullScreen();
        binding.player.setVideoController(controller);
        // An empty or missing path leaves the player unstarted; otherwise any earlier source is
        // released before the new URL is set and started.
        if (!StringUtils.isEmpty(path)) {
            binding.player.release();
            binding.player.setUrl(path);
            binding.player.start();
        }
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        // Only the save button gets a listener here, and this activity itself is passed as that
        // listener.
        binding.tvSave.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_save) {
            // The conversion starts only on confirm, using the path read in initView; cancel
            // leaves everything unchanged.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始转换", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    startFfmpeg(path);
                }

                @Override
                public void cancel() {

                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        binding.player.release();
        // Disposing stops delivery to the subscriber, so no toast, album refresh or finish runs
        // after the screen is destroyed.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        binding.player.resume();
    }

    @Override
    protected void onPause() {
        binding.player.pause();
        super.onPause();
    }

    /**
     * Reverses the video and its audio on an io thread and reports one path to the main thread. A
     * non-empty path counts as success. The empty string is emitted when ffmpeg fails or this block
     * throws.
     */
    private void startFfmpeg(String url) {
       showLoadingDialog();

        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The file name is the current time as a long value from VTBTimeUtils, so runs
                    // started at different moments get different names.
                    String output = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";
                    // No Handler is passed; the listener below is used only to log progress and
                    // record the result code.
                    FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
                    // A one-element array lets the anonymous listener store the code. It starts at
                    // -1, so a run whose onEnd never fires counts as a failure.
                    final int[] code = {-1};
                    // reverse flips the video frames and areverse flips the audio, while -preset
                    // superfast picks a fast encoder preset at the cost of file size.
                    String ffmpegCommand = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -vf reverse -af areverse -preset superfast %s", url, output);
                    ffmpegHandler.executeSync(ffmpegCommand, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            // Progress is only logged; nothing on screen shows it.
                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                        }

                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            VtbLogUtil.e("--------------------", "onEnd");
                            code[0] = resultCode;
                        }

                        @Override
                        public void onMsg(String msg) {

                        }
                    });

                    // This is emitted only after executeSync returns, so the subscriber sees the
                    // path after the command has run, and only when it ended with code 0.
                    emitter.onNext(code[0] == 0 ? output : "");

                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }


        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                         // The loading dialog is hidden on both outcomes. On success the album is
                         // refreshed for the new file before the screen closes; on failure the
                         // screen stays open so the user can try again.
                         hideLoadingDialog();
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort("保存成功");
                            VtbLogUtil.e("------------------", s);
                            FileUtils.refreshAlbum(mContext, s);
                            finish();
                        } else {
                            ToastUtils.showShort("倒叙失败,请重试");
                        }
                    }
                });


    }
}
