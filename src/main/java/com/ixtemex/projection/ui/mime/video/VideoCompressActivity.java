/*
 * Plays a chosen video, shows its size, and lets a slider from 20 to 100 percent change an
 * estimated-size label. After the user confirms and the event manager reports back, startCompress
 * re-encodes the file on an io thread at half the width, height and bitrate read from its
 * metadata. The slider value feeds only the label. The result path, or an empty string on failure,
 * comes back on the main thread, which hides the loading dialog, refreshes the album and closes
 * the screen on success.
 */
package com.ixtemex.projection.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hw.videoprocessor.VideoProcessor;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.ixtemex.projection.R;
import com.ixtemex.projection.databinding.ActivityVideoCompressBinding;
import com.ixtemex.projection.utils.FileUtils;
import com.ixtemex.projection.utils.VTBTimeUtils;
import com.ixtemex.projection.widget.view.MyStandardVideoController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class VideoCompressActivity extends WrapperBaseActivity<ActivityVideoCompressBinding, BasePresenter> {

    private String path;
    /**
     * Stays 0 when the path is empty or reading the size throws, and the estimate label then
     * formats 0.
     */
    private long fileSize = 0;

    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, VideoCompressActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_video_compress);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        initToolBar("视频压缩");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackground(null);

        path = getIntent().getStringExtra("path");

        MyStandardVideoController controller = new MyStandardVideoController(this);
        controller.setfullScreen();
        binding.player.setVideoController(controller);
        // With an empty path the player is never started and both size labels keep their layout
        // text.
        if (!StringUtils.isEmpty(path)) {
            // Releasing first drops any earlier playback before the new URL is set.
            binding.player.release();
            binding.player.setUrl(path);
            binding.player.start();
            binding.tvSize.setText("原始大小：" + FileUtils.getFileOrFilesSize(path));
            binding.tvText.setText("压缩后：" + FileUtils.getFileOrFilesSize(path) + "(" + "100%)");

            try {
                File file = new File(path);
                fileSize = FileUtils.getFileSize(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //设置参数
        binding.sbSingle.setRange(20, 100);
        binding.sbSingle.setProgress(100);
    }

    @Override
    public void bindEvent() {
        binding.tvSave.setOnClickListener(this);
        binding.sbSingle.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            // The label is only recomputed when a drag ends, not on every change.
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                VtbLogUtil.e("------------------", view.getLeftSeekBar().getProgress());
                try {
                    // Divides before multiplying, so anything below 100 is dropped: a fileSize of
                    // 10,000,050 at 45% gives 100,000 × 45 = 4,500,000.
                    binding.tvText.setText("压缩后：" + FileUtils.FormetFileSize(
                            fileSize / 100 * Math.round((float) view.getLeftSeekBar().getProgress())) +
                            "(" + Math.round((float) view.getLeftSeekBar().getProgress()) + "%)");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_save) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始压缩", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    VTBEventMgr.getInstance().statEventCommon(VideoCompressActivity.this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            // Compression starts only after the event manager calls eventFinish.
                            startCompress(path);
                        }
                    });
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
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    protected void onPause() {
        // Pauses the player before the base class handles onPause; onResume resumes it after the
        // base call.
        binding.player.pause();
        super.onPause();
    }

    /**
     * Shows the loading dialog, then runs the compression off the main thread and reports the
     * outcome back on it.
     */
    private void startCompress(String url) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Output goes under the base "dearxy" directory, named by
                    // currentDateParserLong.
                    String output = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";
                    boolean success = true;
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    try {
                        retr.setDataSource(url);// url 本地视频的路径
                        // If a metadata key is missing, extractMetadata gives null and parseInt
                        // throws NumberFormatException, which the catch below turns into a failed
                        // result.
                        int width = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        int height = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        int bitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                        // Halving truncates: a 1920x1080 video at 8,000,000 bps is encoded as
                        // 960x540 at 4,000,000, and an odd height such as 1081 becomes 540.
                        int outWidth = width / 2;
                        int outHeight = height / 2;
                        int outBit = bitrate / 2;
                        VideoProcessor.processor(mContext)
                                .input(url)
                                .outHeight(outHeight)
                                .outWidth(outWidth)
                                .output(output)
                                .bitrate(outBit)
                                .process();

                    } catch (Exception e) {
                        e.printStackTrace();
                        success = false;
                    } finally {
                        // Runs on both paths, so the retriever is always released.
                        retr.release();
                    }
                    // success stays true only if the processor returned without throwing.
                    if (success) {
                        emitter.onNext(output);
                    } else {
                        // Failure is reported as an empty string through onNext rather than
                        // through onError.
                        emitter.onNext("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        // A non-empty string is the output path; it is added to the album before
                        // the screen closes.
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort("保存成功");
                            VtbLogUtil.e("------------------", s);
                            FileUtils.refreshAlbum(mContext, s);
                            finish();
                        } else {
                            ToastUtils.showShort("视频压缩失败,请重试");
                        }
                    }
                });
    }

}
