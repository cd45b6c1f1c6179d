/*
 * Lists the device's local videos newest first and plays the one tapped. On each resume it checks
 * storage permission. With permission it reloads through showList; without it, it shows a warning
 * that asks for the permission when tapped and then loads. showList reads MediaStore on an IO
 * thread and hands the finished list to the main thread, where the list field and the adapter are
 * replaced together.
 */
package com.ixtemex.projection.ui.mime.main.fra;

import android.Manifest;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.VTBStringBaseUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.ixtemex.projection.R;
import com.ixtemex.projection.databinding.FraMainThreeBinding;
import com.ixtemex.projection.entitys.VideoListEntity;
import com.ixtemex.projection.ui.adapter.VideoListAdapder;
import com.ixtemex.projection.ui.mime.video.VideoPlayActivity;
import com.ixtemex.projection.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    /**
     * Read by the item click handler and replaced in full after each load, so its positions match
     * what was last handed to the adapter.
     */
    private List<VideoListEntity> list;
    private VideoListAdapder adapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(2));
        adapter = new VideoListAdapder(mContext, list, R.layout.item_video);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Looks up the path in the fragment's own list by adapter position, which works
                // only because both are refilled from the same load.
                VideoPlayActivity.startActivity(mContext, list.get(position).getUrl());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // tv_warn is the only click target handled. It shows either the no-permission or the
        // no-data text, and tapping it in either state asks for storage permission and reloads on
        // grant.
        if (view.getId() == R.id.tv_warn) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isGranted) {
                            if (isGranted) {
                                showList();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so videos added while the tab was away appear.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showList();
        } else {
            binding.tvWarn.setText("暂无存储权限,点击获取权限");
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    /**
     * Shows a loading dialog, then builds the list off the main thread; both the success and the
     * error consumer hide the dialog.
     */
    private void showList() {
        showLoadingDialog();
        Observable
                .create((ObservableOnSubscribe<List<VideoListEntity>>) emitter -> {
                    List<VideoListEntity> mVideoList = new ArrayList<>();
                    // The cursor is closed on every path, the early return and an exception too.
                    try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
                        // A null or empty cursor emits an empty list straight away and skips the
                        // sort; the main-thread handler then shows the no-data text.
                        if (cursor != null && cursor.getCount() > 0) {
                            if (cursor != null && cursor.moveToFirst()) {
                                while (!cursor.isAfterLast()) {
                                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                                    String url = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                                    File file = new File(url);
                                    // The title is the last segment of the DATA path; for example
                                    // /sdcard/Movies/a.mp4 gives a.mp4.
                                    String title = file.getName();
                                    VideoListEntity videoInfo = new VideoListEntity();
                                    videoInfo.setLastModified(file.lastModified());
                                    videoInfo.setUrl(url);
                                    videoInfo.setTitle(VTBStringBaseUtils.toUtf8(title));
                                    videoInfo.setDuration(VTBStringBaseUtils.formatTime2(duration));
                                    videoInfo.setSize(size);
                                    // Rows whose path is no longer an existing regular file are
                                    // dropped, so stale MediaStore entries are not listed; the
                                    // cursor still advances past them.
                                    if (file.exists() && file.isFile()) {
                                        mVideoList.add(videoInfo);
                                    }
                                    cursor.moveToNext();
                                }
                            }
                        } else {
                            emitter.onNext(mVideoList);
                            return;
                        }
                    } catch (Exception e) {
                        // A failure mid-scan is only printed; the rows gathered so far are still
                        // sorted and emitted.
                        e.printStackTrace();
                    }
                    // Sorts by lastModified, descending: files modified at 2000 and 1000 come out
                    // as 2000 then 1000. Equal times keep their query order because
                    // Collections.sort is stable.
                    Collections.sort(mVideoList, new Comparator<VideoListEntity>() {
                        @Override
                        public int compare(VideoListEntity o1, VideoListEntity o2) {
                            if (o1.getLastModified() > o2.getLastModified()) {
                                return -1;
                            } else if (o1.getLastModified() == o2.getLastModified()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    emitter.onNext(mVideoList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VideoListEntity>>() {
                    @Override
                    public void accept(List<VideoListEntity> videoList) throws Exception {
                        hideLoadingDialog();
                        // The field is cleared and refilled before the adapter gets it, so item
                        // clicks index the same contents the adapter shows.
                        list.clear();
                        list.addAll(videoList);
                        adapter.addAllAndClear(list);
                        if (list.size() == 0) {
                            // An empty result switches the warning to the no-data text; otherwise
                            // the warning is hidden but keeps its layout space (INVISIBLE rather
                            // than GONE).
                            binding.tvWarn.setVisibility(View.VISIBLE);
                            binding.tvWarn.setText("暂无数据");
                        } else {
                            binding.tvWarn.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On a stream error only the dialog is hidden; the list and the warning
                        // stay as they were.
                        hideLoadingDialog();
                    }
                });

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
