/*
 * Runs a full-screen camera screen around a JCameraView that writes recorded videos into the
 * public album folder. That is the same folder AlbumListActivity lists in its public mode. The
 * view's listener closes the activity after a capture, a recording or a return, and shows the
 * saved-to-public toast only after a recording. onResume and onPause pass the activity lifecycle
 * on to the view, which initView must already have assigned.
 */
package com.brarefen.basics.ui.album;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityCameraBinding;
import com.brarefen.basics.utils.AlbumUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import org.jun1or.smallvideo.JCameraView;
import org.jun1or.smallvideo.listener.JCameraListener;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {
    private JCameraView mJCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        ScreenUtils.setFullScreen(this);
        mJCameraView = binding.jCameraView;
        // Recorded videos land where initPublicData looks, so they appear in the public album
        // list.
        mJCameraView.setSaveVideoPath(AlbumUtils.getPublicAlbumPath());
        mJCameraView.setFeatures(258);
        mJCameraView.setMediaQuality(2000000);
        mJCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                LogUtils.d(bitmap.getWidth());
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // Logs the saved video path, then shows the same string resource that
                // AlbumListActivity.toPublic uses.
                LogUtils.d(url);
                ToastUtils.showShort(R.string.yibaocundaogongkaixiangce);
                finish();
            }

            @Override
            public void onReturn() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initView having set mJCameraView before the first resume.
        mJCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mJCameraView.onPause();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
    }
}
