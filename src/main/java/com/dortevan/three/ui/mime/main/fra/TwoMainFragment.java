/*
 * Lists video files in a two-column grid and opens a tapped one in an external video app. Loading
 * depends on the all-files storage permission. The request button, onResume and pull-to-refresh
 * each ask the presenter for videos, and the presenter answers through showVideo, which fills the
 * adapter. bindEvent attaches listeners to the adapter built in initView, so it relies on initView
 * having run first.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.databinding.FraMainTwoBinding;
import com.dortevan.three.entitys.VideoEntity;
import com.dortevan.three.ui.adapter.VideoAdapter;
import com.dortevan.three.ui.mime.search.SearchActivity;

import java.io.File;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, TwoMainFragmentContract.Presenter> implements TwoMainFragmentContract.View{

    /**
     * Creates the fragment without an arguments bundle; initView sets up everything it needs.
     */
    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    /**
     * The grid adapter starts with a null list and is filled only through showVideo.
     */
    private VideoAdapter adapter;

    @Override
    public void initView() {
        // The presenter is created here, before any click, refresh or resume path can call
        // presenter.getAllVideo.
        createPresenter(new TwoMainFragmentPresenter(this, mContext));
        adapter = new VideoAdapter(mContext, null, R.layout.item_files);
        binding.ryVideo.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        binding.ryVideo.setHasFixedSize(true);
        binding.ryVideo.setAdapter(adapter);
        binding.ryVideo.addItemDecoration(new ItemDecorationPading(10));
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.videoGet.setOnClickListener(this);
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is deferred one second on the RecyclerView's handler. The spinner is
                // cleared when the reload is requested, not when the results arrive.
                binding.ryVideo.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getAllVideo();
                        binding.refresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoEntity>() {
            @Override
            public void onItemClick(View view, int position, VideoEntity o) {
                // The entity's stored path goes straight to playVideo, which builds the viewer
                // intent from it.
                playVideo(o.getPath());

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.search:
                skipAct(SearchActivity.class);
                return;
            case R.id.video_get:
                // If the permission is already held, the request button is hidden and the list is
                // loaded at once.
                if (XXPermissionManager.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
                    binding.videoGet.setVisibility(View.GONE);
                    presenter.getAllVideo();
                } else {
                    // Without the permission, a confirmation dialog comes first. Only confirm
                    // leads to the system request; cancel does nothing and leaves the button in
                    // place.
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "当前功能需要获取存储权限和相机,点击确定申请权限",
                            new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false,
                                    new XXPermissionManager.PermissionListener() {
                                        @Override
                                        public void requestResult(boolean isGranted) {
                                            // A denied request leaves the button visible, so the
                                            // user can tap it and try again.
                                            if (isGranted){
                                                binding.videoGet.setVisibility(View.GONE);
                                                presenter.getAllVideo();
                                            }
                                        }
                                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                return;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so a grant made outside this dialog is picked up, and
        // the list reloads after returning from another screen.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            binding.videoGet.setVisibility(View.GONE);
            presenter.getAllVideo();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showVideo(List<VideoEntity> entityList) {
        // Loading is dismissed even when the list is null; a null list leaves the current items
        // untouched.
        hideLoading();
        if (entityList!=null){
            adapter.addAllAndClear(entityList);
        }
    }

    /**
     * 播放视频
     * @param path
     */
    private void playVideo(String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        File file  = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "com.wyym.mvdyck.fileProvider",file);
        } else {
            uri = Uri.fromFile(file);
        }
        // CLEAR_TASK takes effect only together with NEW_TASK; combined, they start the viewer in
        // a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        // This gives the receiving app read access to the content URI; without it, the player
        // could not open the FileProvider URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "video/*");
        mContext.startActivity(intent);
    }
}
