/*
 * Previews a video with a live colour filter and exports the filtered copy as a new MP4. initView
 * reads the path from the intent, builds the filter strip, and asks the GL view for a
 * SurfaceTexture; the MediaPlayer is only created once that texture arrives. Tapping a strip item
 * stores the filter type in the shared ConfigUtils singleton and applies the factory's filter to
 * the preview. Saving runs Mp4Composer with the factory's filter, while pause, resume and destroy
 * keep the player, a repeating handler task, the animator and the composer in step with the
 * lifecycle.
 */
package com.ixtemex.projection.ui.mime.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.GlVideoView;
import com.marvhong.videoeffect.composer.Mp4Composer;
import com.marvhong.videoeffect.helper.MagicFilterFactory;
import com.marvhong.videoeffect.helper.MagicFilterType;
import com.marvhong.videoeffect.model.FilterModel;
import com.marvhong.videoeffect.utils.ConfigUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.ixtemex.projection.R;
import com.ixtemex.projection.databinding.ActivityTrimVideoBinding;
import com.ixtemex.projection.utils.ExtractVideoInfoUtil;
import com.ixtemex.projection.utils.UIUtils;
import com.ixtemex.projection.utils.VTBTimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TrimVideoActivity extends WrapperBaseActivity<ActivityTrimVideoBinding, BasePresenter> {
    private String mVideoPath;
    private SurfaceTexture mSurfaceTexture;
    /**
     * Filters offered, in the same order as mVideoEffects and the strip's child views;
     * addEffectView and its click handler look up all three lists by one shared index.
     */
    private MagicFilterType[] mMagicFilterTypes;

    private GlVideoView mSurfaceView;
    private RelativeLayout mRlVideo;

    /**
     * Holds only the most recently started label animator, which onDestroy cancels.
     */
    private ValueAnimator mEffectAnimator;
    private HorizontalScrollView mHsvEffect;
    private LinearLayout mLlEffectContainer;
    private List<FilterModel> mVideoEffects = new ArrayList<>();

    /**
     * Read by the seek-complete listener: while false, a finished seek restarts playback;
     * videoPause sets it back to false.
     */
    private boolean isSeeking;
    /** Set when onPause paused playback, so onResume starts it again. */
    private boolean isPaused;
    private MediaPlayer mMediaPlayer;
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;
    private Mp4Composer mMp4Composer;

    /**
     * The builder and dialog are created once in initView and reused by every export;
     * startMediaCodec updates progress through the builder.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    /**
     * The path travels as the "videoPath" extra, which initView reads back.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_trim_video);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        initToolBar("视频滤镜");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlue123));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        mSurfaceView = binding.glsurfaceview;
        mRlVideo = binding.layoutSurfaceView;
        mHsvEffect = binding.hsvEffect;
        mLlEffectContainer = binding.llEffectContainer;
        mVideoPath = getIntent().getStringExtra("videoPath");
        mExtractVideoInfoUtil = new ExtractVideoInfoUtil(mVideoPath);
        // The player is built only when the GL view hands over its SurfaceTexture, so mMediaPlayer
        // is null until then; videoPause checks for that.
        mSurfaceView.init(surfaceTexture -> {
            mSurfaceTexture = surfaceTexture;
            initMediaPlayer(surfaceTexture);
        });

        mMagicFilterTypes = new MagicFilterType[]{
                MagicFilterType.NONE,
                MagicFilterType.INVERT,
                MagicFilterType.SEPIA,
                MagicFilterType.BLACKANDWHITE,
                MagicFilterType.TEMPERATURE,
                MagicFilterType.OVERLAY,
                MagicFilterType.BARRELBLUR,
                MagicFilterType.POSTERIZE,
                MagicFilterType.CONTRAST,
                MagicFilterType.GAMMA,
                MagicFilterType.HUE,
                MagicFilterType.CROSSPROCESS,
                MagicFilterType.GRAYSCALE,
                MagicFilterType.CGACOLORSPACE,
        };
        // One FilterModel per filter type, named from the factory's string resource, so
        // mVideoEffects ends up the same length and order as mMagicFilterTypes.
        for (int i = 0; i < mMagicFilterTypes.length; i++) {
            FilterModel effectModel = new FilterModel();
            effectModel.setName(UIUtils.getString(MagicFilterFactory.filterType2Name(mMagicFilterTypes[i])));
            mVideoEffects.add(effectModel);
        }
        // Must run after mVideoEffects is filled, because it loops over that list's size and
        // indexes mMagicFilterTypes with the same counter.
        addEffectView();
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // The export starts only after the user confirms and the event manager calls eventFinish;
        // choosing cancel does nothing.
        if (view.getId() == R.id.tv_save) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存视频", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    VTBEventMgr.getInstance().statEventCommon(TrimVideoActivity.this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            startMediaCodec();
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    private void addEffectView() {
        // Clearing first keeps repeated calls from stacking duplicate items.
        mLlEffectContainer.removeAllViews();
        for (int i = 0; i < mVideoEffects.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_video_effect,
                    mLlEffectContainer, false);
            TextView tv = view.findViewById(R.id.tv);
            ImageView iv = view.findViewById(R.id.iv);
            FilterModel videoEffect = mVideoEffects.get(i);

            int thumbResId = MagicFilterFactory.filterType2Thumb(mMagicFilterTypes[i]);
            Glide.with(mContext)
                    .load(thumbResId)
                    .into(iv);

            tv.setText(videoEffect.getName());
            // A per-item copy of the loop counter for the click lambda to capture.
            int index = i;
            view.setOnClickListener(iv1 -> {
                // Walks every item: the tapped one expands if it was collapsed and becomes the
                // active filter, and any other expanded item collapses, so after a tap only the
                // tapped label is expanded.
                for (int j = 0; j < mLlEffectContainer.getChildCount(); j++) {
                    TextView tv1 = mLlEffectContainer.getChildAt(j).findViewById(R.id.tv);
                    FilterModel mVideoEffect = mVideoEffects.get(j);
                    if (j == index) {
                        if (!mVideoEffect.isChecked()) {
                            openEffectAnimation(tv1, mVideoEffect, true);
                        }
                        // The type is stored before getFilter is called; startMediaCodec makes the
                        // same getFilter call when it builds the export.
                        ConfigUtils.getInstance().setMagicFilterType(mMagicFilterTypes[j]);
                        mSurfaceView.setFilter(MagicFilterFactory.getFilter());
                    } else if (mVideoEffect.isChecked()) {
                        openEffectAnimation(tv1, mVideoEffect, false);
                    }
                }
            });
            mLlEffectContainer.addView(view);
        }
    }

    /**
     * Records the checked state at once, so a tap during the animation already sees the new state,
     * then animates the label height between 30dp and 100dp over 300 ms, growing when opening and
     * shrinking when closing.
     */
    private void openEffectAnimation(TextView tv, FilterModel mVideoEffect, boolean isOpen) {
        mVideoEffect.setChecked(isOpen);
        int startValue = UIUtils.dp2Px(30);
        int endValue = UIUtils.dp2Px(100);
        if (!isOpen) {
            //关闭效果
            startValue = UIUtils.dp2Px(100);
            endValue = UIUtils.dp2Px(30);
        }
        mEffectAnimator = ValueAnimator.ofInt(startValue, endValue);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();
                // Fresh FrameLayout params each frame: full width, bottom gravity, so the label
                // stays pinned to the bottom and grows upward.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, animatedValue, Gravity.BOTTOM);
                tv.setLayoutParams(layoutParams);
                tv.requestLayout();
            }
        });
        mEffectAnimator.start();
    }

    /**
     * Plays the file onto the GL view's texture in a loop, and fits the view to the video's aspect
     * ratio once the player is prepared.
     */
    private void initMediaPlayer(SurfaceTexture surface) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface sur = new Surface(surface);
            mMediaPlayer.setSurface(sur);
            sur.release();
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 按容器宽高比缩放视频显示区域
                    ViewGroup.LayoutParams layoutParams = mSurfaceView.getLayoutParams();
                    int vWidth = mp.getVideoWidth();
                    int vHeight = mp.getVideoHeight();
                    // Fit inside the container: a 1920x1080 video (ratio 1.78) in a 1080x1500
                    // container (ratio 0.72) takes the first branch, giving width 1080 and height
                    // 1080 / 1.78 ≈ 607; a narrower video takes the second branch and fills the
                    // height instead.
                    float ratio = vWidth / (float) vHeight;
                    int parentWidth = mRlVideo.getWidth();
                    int parentHeight = mRlVideo.getHeight();
                    if (ratio > parentWidth / (float) parentHeight) {
                        layoutParams.width = parentWidth;
                        layoutParams.height = (int) (parentWidth / ratio);
                    } else {
                        layoutParams.width = (int) (ratio * parentHeight);
                        layoutParams.height = parentHeight;
                    }
                    mSurfaceView.setLayoutParams(layoutParams);
                    Log.e("videoView", "videoWidth:" + vWidth + ", videoHeight:" + vHeight);

                    // The seek listener is installed only once the player is prepared.
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            if (!isSeeking) {
                                videoStart();
                            }
                        }
                    });
                }
            });
            // prepare() blocks until the file is ready, and playback then starts at once; if any
            // step throws, the trace is printed and videoStart is never reached.
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开启合成
    private void startMediaCodec() {
        // Output goes under the base "video" directory, named by the current date; the export
        // reads the original file, not the preview.
        String filterFilePath = VtbFileUtil.getBaseFilePath(getBaseContext(), "video") + "/" + VTBTimeUtils.getNowDate() + ".mp4";
        // 自定义进度对话框
        builder.setProgress(0).setTitle("正在合成，请稍等...").setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The guard keeps a second export from calling show on a dialog that is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Re-encodes the original file with the current filter, keeping audio, applying no flips
        // and fitting the frame while preserving its aspect.
        mMp4Composer = new Mp4Composer(mVideoPath, filterFilePath)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(MagicFilterFactory.getFilter())
                .mute(false)
                .flipHorizontal(false)
                .flipVertical(false)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        // Progress goes through runOnUiThread before it touches the dialog
                        // builder.
                        TrimVideoActivity.this.runOnUiThread(() -> {
                            builder.setProgress((int) progress);
                        });
                    }

                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                        // On success the file is added to the album, a toast shows its path, and
                        // the screen closes.
                        TrimVideoActivity.this.runOnUiThread(() -> {
                            VtbFileUtil.saveVideoToAlbum(mContext, filterFilePath);
                            ToastUtils.showShort("导出成功—>已保存相册" + filterFilePath);
                            finish();
                        });
                    }

                    @Override
                    public void onCanceled() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(Exception e) {
                        dialog.dismiss();
                        // A failed export leaves no usable file.
                        new File(filterFilePath).delete();
                        TrimVideoActivity.this.runOnUiThread(() -> ToastUtils.showShort("导出失败,请重试"));
                    }
                }).start();
    }

    /**
     * Removing any pending run before posting it keeps a single repeating chain, however often
     * videoStart is called.
     */
    private void videoStart() {
        mMediaPlayer.start();
        handler.removeCallbacks(run);
        handler.post(run);
    }

    private Handler handler = new Handler();
    /**
     * The body only reposts itself every 1000 ms until it is removed.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            //每隔1s循环执行run方法
            handler.postDelayed(run, 1000);
        }
    };

    /**
     * isPaused is set only when the player was actually playing, so onResume restarts only what
     * this pause stopped.
     */
    private void videoPause() {
        isSeeking = false;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            handler.removeCallbacks(run);
            isPaused = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPaused) {
            isPaused = false;
            videoStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPause();
    }

    @Override
    protected void onDestroy() {
        // Resets the shared singleton to NONE so the filter chosen here is not left set after this
        // screen is gone; the other resources are stopped before super.onDestroy.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);
        if (mEffectAnimator != null) {
            mEffectAnimator.cancel();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (mMp4Composer != null) {
            mMp4Composer.cancel();
        }
        if (mExtractVideoInfoUtil != null) {
            mExtractVideoInfoUtil.release();
        }
        // Clears the run chain along with any other message still posted to this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
