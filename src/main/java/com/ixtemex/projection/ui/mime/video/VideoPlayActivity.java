/*
 * Plays the video whose path arrives in the "path" extra, using a controller set to full screen,
 * and shows a banner in the layout's container. Playback follows the activity lifecycle: it pauses
 * in onPause, resumes in onResume and is released in onDestroy. There are no clicks or events to
 * bind, so bindEvent and onClickCallback stay empty.
 */
package com.ixtemex.projection.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.ixtemex.projection.R;
import com.ixtemex.projection.databinding.ActivityVideoPlayBinding;
import com.ixtemex.projection.widget.view.MyStandardVideoController;

public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, BasePresenter> {

    private String path;

    public static void startActivity(Context mContext, String url) {
        Intent intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("path", url);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        initToolBar("");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackground(null);
        path = getIntent().getStringExtra("path");
        MyStandardVideoController controller = new MyStandardVideoController(this);
        controller.setfullScreen();
        binding.player.setVideoController(controller);
        // An empty or missing path leaves the player unstarted. Otherwise release clears any
        // earlier source before the new URL is set and playback starts.
        if (!StringUtils.isEmpty(path)) {
            binding.player.release();
            binding.player.setUrl(path);
            binding.player.start();
        }
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }


    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class's onDestroy runs.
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
        // Paused before super.onPause, the reverse of onResume, where super runs first.
        binding.player.pause();
        super.onPause();
    }
}
