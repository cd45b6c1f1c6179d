/*
 * Tools tab that lists saved VideoPhotoEntity records in a two-column grid, reloaded from the
 * database on every onResume, with an empty-state image shown when there are none. Two buttons
 * start a video-picking flow, and two others open the photo and URL players. In that flow, start
 * checks the storage permission, asking through a confirm dialog and then the permission manager
 * if needed. Only after the permission is granted does toSelect open an EasyPhotos video-only
 * album. The first picked path is routed by request code to an editing activity. Tapping a saved
 * record plays its path in VideoShowActivity.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.VideoPhotoDao;
import com.dortevan.three.databinding.FraMainThreeBinding;
import com.dortevan.three.entitys.VideoPhotoEntity;
import com.dortevan.three.ui.adapter.VideoPhotoAdapter;
import com.dortevan.three.ui.mime.edit.cutting.CuttingActivity;
import com.dortevan.three.ui.mime.edit.speed.VariableSpeedActivity;
import com.dortevan.three.ui.mime.edit.splicing.SplicingActivity;
import com.dortevan.three.ui.mime.editVideo.VideoEditActivity;
import com.dortevan.three.ui.mime.url.PhotoPlayActivity;
import com.dortevan.three.ui.mime.url.UrlPlayActivity;
import com.dortevan.three.ui.mime.url.VideoShowActivity;
import com.dortevan.three.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    private VideoPhotoAdapter adapter;
    private VideoPhotoDao dao;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        // The dao is set here and read in onResume, so initView has to run before the first
        // resume.
        dao = MyDatabase.getInstance(mContext).getVideoPhotoDao();
        adapter = new VideoPhotoAdapter(mContext, null, R.layout.item_video_photo);
         // Two columns, scrolling vertically.
         GridLayoutManager manager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.ryHistory.setAdapter(adapter);
        binding.ryHistory.setLayoutManager(manager);
        binding.ryHistory.addItemDecoration(new ItemDecorationPading(16));

        //添加banner广告
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoPhotoEntity>() {
            @Override
            public void onItemClick(View view, int i, VideoPhotoEntity o) {
                playVideo(o.getPath());
            }

        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.spjj://剪辑

                // Code 23 sends the picked video to CuttingActivity, and code 46 sends it to
                // VideoEditActivity; both use a limit of one video.
                start(1, false, 23);
                break;

            case R.id.spjj1:

                start(1, false, 46);
                break;

            case R.id.xcdr:
                skipAct(PhotoPlayActivity.class);
                break;
            case R.id.ljbf:
                skipAct(UrlPlayActivity.class);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Querying on every resume means records added on other screens appear when the user
            // returns. A null result leaves the grid as it was, and any exception is swallowed
            // with the same effect.
            List<VideoPhotoEntity> list = dao.queryAll();
            if (list==null)return;
            // The empty-state image shows only when the list is empty.
            if (list.size() > 0) {

                binding.ivEr.setVisibility(View.GONE);
            }else {
                binding.ivEr.setVisibility(View.VISIBLE);
            }
            adapter.addAllAndClear(list);
        } catch (Exception e) {

        }
    }

    private void playVideo(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("path", url);
        // VideoShowActivity receives the file path under "path" and an empty "type".
        bundle.putString("type", "");
        skipAct(VideoShowActivity.class, bundle);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    private void start(int limitCount, boolean videoSingle, int requestCode) {
        // With the permission already granted, the picker opens at once. Otherwise a dialog
        // explains the request, and cancelling it does nothing.
        if (XXPermissionManager.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            toSelect(videoSingle, limitCount, requestCode);
        } else {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "当前功能需要获取存储权限和相机,点击确定申请权限", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAccepted) {
                            // A refusal ends the flow silently, and only acceptance opens the
                            // picker with the original arguments.
                            if (isAccepted) {
                                toSelect(videoSingle, limitCount, requestCode);
                            }
                        }
                    }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                }

                @Override
                public void cancel() {
                }
            });
        }

    }

    private void toSelect(boolean isSingle, int limitCount, int requestCode) {
        // The album lists videos only, with a minimum length of 5 seconds, and allows up to
        // limitCount picks; isSingle is passed as createAlbum's second argument.
        EasyPhotos.createAlbum(mContext, isSingle, true, GlideEngine.getInstance()).onlyVideo().setVideoMinSecond(5).setCount(limitCount).start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOrignal) {
                // The check is a case-sensitive substring test, so "clip.mp4" passes while
                // "clip.MP4" goes to the toast below.
                if (photos.get(0).path.contains(".mp4")) {


                    // Code 23 passes the path under "videoPath", while codes 25 and 46 use
                    // "VideoFilePath"; code 26 sends an array under the same key.
                    switch (requestCode) {
                        case 23: //剪辑
                            if (photos != null && photos.size() > 0 && !TextUtils.isEmpty(photos.get(0).path)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("videoPath", photos.get(0).path);
                                skipAct(CuttingActivity.class, bundle);
                            }
                            break;
                        case 25: //变速
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("VideoFilePath", photos.get(0).path);
                            skipAct(VariableSpeedActivity.class, bundle1);
                            break;
                        case 26://拼接
                            // Splicing needs at least two videos, so a single pick shows a toast
                            // and returns without navigating.
                            if (photos.size() == 1) {
                                ToastUtils.showShort("请选择两个视频进行拼接");
                                return;

                            }
                            Bundle bundle = new Bundle();
                            bundle.putStringArray("VideoFilePath", photos.toArray(new String[photos.size()]));

                            skipAct(SplicingActivity.class, bundle);
                            break;

                        case 46:
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("VideoFilePath", photos.get(0).path);
                            skipAct(VideoEditActivity.class, bundle2);
                            break;
                    }
                } else {
                    // A non-mp4 pick only shows a toast, and no screen opens.
                    showToast("请选择Mp4格式的视频");
                }
            }

            // Cancelling the album does nothing.
            @Override
            public void onCancel() {
            }
        });
    }
}
