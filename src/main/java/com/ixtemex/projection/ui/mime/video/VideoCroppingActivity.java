/*
 * Lets the user pick a rectangle over a playing video and writes that region to a new MP4 with
 * ffmpeg. The start method passes the source path under the "path" extra. initView reads it, and
 * initPlayer checks the file, connects one VideoPlayer to the crop view and reads the frame size
 * for it. The radio group sets the crop box's ratio. After the user confirms, the save button runs
 * cutVideo, which builds an ffmpeg crop command from the view's current rectangle and runs it off
 * the main thread. On success it saves the output to the album and closes the screen, and the
 * progress dialog and output path are fields shared between the worker block and the UI-thread
 * callbacks.
 */
package com.ixtemex.projection.ui.mime.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.ixtemex.projection.R;
import com.ixtemex.projection.databinding.ActivityVideoCroppingBinding;
import com.ixtemex.projection.utils.VTBStringUtils;
import com.ixtemex.projection.utils.VTBTimeUtils;
import com.ixtemex.projection.utils.VideoPlayer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * @description: 视频裁剪
 */
public class VideoCroppingActivity extends WrapperBaseActivity<ActivityVideoCroppingBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {
    /**
     * Created only when the input file exists, so it stays null after an early finish in
     * initPlayer; onDestroy checks for that.
     */
    private VideoPlayer mVideoPlayer;
    private String inputPath;
    /**
     * Set inside cutVideo's worker block and read later on the UI thread, when ffmpeg ends, to
     * save that same file to the album.
     */
    private String outPath;
    private FFmpegHandler ffmpegHandler;
    /**
     * Built once in initView from builder and reused for every cut; it is shown when a cut
     * subscribes and dismissed on its end or on an error.
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;


    /**
     * Puts the video path under the "path" extra, the same key initView reads back.
     */
    public static void startActivity(Context mContext, String video) {
        Intent intent = new Intent(mContext, VideoCroppingActivity.class);
        intent.putExtra("path", video);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_cropping);
        ImmersionBar.with(this).statusBarDarkFont(false).init();

    }

    @Override
    public void initView() {
        initToolBar("视频裁剪");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // The builder is kept as a field because the ffmpeg callbacks set the title and progress
        // through it after the dialog has been created.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        inputPath = getIntent().getStringExtra("path");
        // Must run after inputPath is read; it may finish the activity at once if the file is
        // missing.
        initPlayer(inputPath);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // r1 frees the crop box, while every other listed button locks it to the ratio pair
        // passed, such as 9:16 for r5 or 16:9 for r6. A checked id not listed here leaves the crop
        // view's settings unchanged.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.r1:
                        binding.mCropVideoView.setFixedAspectRatio(false);
                        break;
                    case R.id.r2:
                        binding.mCropVideoView.setFixedAspectRatio(true);
                        binding.mCropVideoView.setAspectRatio(1, 1);
                        break;
                    case R.id.r3:
                        binding.mCropVideoView.setFixedAspectRatio(true);
                        binding.mCropVideoView.setAspectRatio(3, 4);
                        break;
                    case R.id.r4:
                        binding.mCropVideoView.setFixedAspectRatio(true);
                        binding.mCropVideoView.setAspectRatio(4, 3);
                        break;
                    case R.id.r5:
                        binding.mCropVideoView.setFixedAspectRatio(true);
                        binding.mCropVideoView.setAspectRatio(9, 16);
                        break;
                    case R.id.r6:
                        binding.mCropVideoView.setFixedAspectRatio(true);
                        binding.mCropVideoView.setAspectRatio(16, 9);
                        break;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.mIvPlay:
                playPause();
                break;
            case R.id.tv_save:
                // Cutting starts only from the dialog's confirm; cancel does nothing and leaves
                // the screen as it was.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始裁剪", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        cutVideo();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }


    /**
     * A missing file ends the screen with RESULT_CANCELED before any player exists. Otherwise the
     * crop view is given the same player instance that then loads the media, this activity is
     * registered for its progress callbacks, and the frame size is read last.
     */
    private void initPlayer(String video) {
        if (!new File(video).exists()) {
            Toast.makeText(this, "File doesn't exists", Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        mVideoPlayer = new VideoPlayer(VideoCroppingActivity.this);
        binding.mCropVideoView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(VideoCroppingActivity.this, video);
        mVideoPlayer.setUpdateListener(this);
        fetchVideoInfo(video);
    }

    /**
     * Reads the stored width, height and rotation tag so the crop view knows the frame size and
     * its orientation. Width and height must parse as integers; a video with no rotation tag
     * counts as unrotated.
     */
    private void fetchVideoInfo(String video) {
        FFmpegMediaMetadataRetriever fFmpegMediaMetadataRetriever = new FFmpegMediaMetadataRetriever();
        fFmpegMediaMetadataRetriever.setDataSource(new File(video).getAbsolutePath());
        // 宽
        int videoWidth = Integer.valueOf(fFmpegMediaMetadataRetriever.extractMetadata("video_width"));
        // 高
        int videoHeight = Integer.valueOf(fFmpegMediaMetadataRetriever.extractMetadata("video_height"));
        // 旋转角度
        String rotate = fFmpegMediaMetadataRetriever.extractMetadata("rotate");
        int rotation = rotate == null ? 0 : Integer.valueOf(rotate);
        // The retriever is released before the crop view is set up, since the three values are
        // already held in locals.
        fFmpegMediaMetadataRetriever.release();
        binding.mCropVideoView.initBounds(videoWidth, videoHeight, rotation);
    }

    /**
     * Reads isPlaying once per branch. When playing, play(false) pauses and the play icon is
     * shown. When paused, it first seeks to the player's own current position, then play(true)
     * resumes and the pause icon is shown.
     */
    private void playPause() {


        //这是播放  点击这一行暂停
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.mIvPlay.setImageResource(R.mipmap.icon_play_play);
        } else {
            //这是暂停  点击这一行播放
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.mIvPlay.setImageResource(R.mipmap.icon_play_pause);

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when initPlayer finished early because the file was missing.
        if (null != mVideoPlayer) {
            mVideoPlayer.release();
        }
    }

    /**
     * Both progress callbacks are required by VideoPlayer.OnProgressUpdateListener and are left
     * empty, so this screen does nothing with playback progress.
     */
    @Override
    public void onFirstTimeUpdate(long duration, long bufferedPosition) {
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {

    }


    /**
     * The back key is consumed here, so pressing it never closes this screen; every other key goes
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses playback first, then runs the whole ffmpeg job inside doOnNext on an io thread, so
     * the Observable chain ends only after executeSync returns. The dialog is shown in
     * onSubscribe, on the thread that calls subscribe, which is the main thread here because
     * cutVideo is reached from a click.
     */
    private void cutVideo() {
        mVideoPlayer.play(false);
        // The output name carries the current date from VTBTimeUtils. The crop filter takes
        // width:height:left:top from the view's rectangle: a rect with left 100, top 50, right 740
        // and bottom 530 gives crop=640:480:100:50. exact=0 lets ffmpeg round the offsets to suit
        // the pixel format, and -strict -2 allows experimental encoders.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                //输出路径
                outPath = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + "区域裁剪" + VTBTimeUtils.getNowDate() + ".mp4";
                //获取裁剪矩形
                Rect cropRect = binding.mCropVideoView.getCropRect();
                //视频裁剪命令
                String cropCmd = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -strict -2 -vf crop=%d:%d:%d:%d:exact=0 %s", inputPath, cropRect.width(), cropRect.height(), cropRect.left, cropRect.top, outPath);

                Log.e("-------", "ffmpeg -i %s -strict -2 -vf crop=%d:%d:%d:%d:exact=0 %s");
                // Even with a main-looper Handler, each callback below posts its work through
                // ThreadUtils.runOnUiThread, since the dialog and its builder are touched there.
                ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
                if (ffmpegHandler != null && cropCmd != null) {
                    ffmpegHandler.executeSync(cropCmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setTitle("正在裁剪");
                                }
                            });
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            // progress is passed to the builder as given; duration is not used.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // The dialog is closed on both outcomes, before the result
                                    // code is checked.
                                    dialog.dismiss();
                                    // A failed run leaves no video to save; the screen stays open.
                                    if (resultCode != 0) {
                                        ToastUtils.showShort("裁剪失败,请重试");
                                        return;
                                    }
                                    // Only a zero result code reaches here; outPath is the name
                                    // set when this cut began.
                                    VtbFileUtil.saveVideoToAlbum(mContext, outPath);
                                    ToastUtils.showShort("保存成功");
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onMsg(String message) {
                        }
                    });
                }
            }
        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialog.show();

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the worker block throws; the dialog opened in onSubscribe
                        // is closed and the screen stays open for another try.
                        dialog.dismiss();
                        ToastUtils.showShort("裁剪失败,请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
