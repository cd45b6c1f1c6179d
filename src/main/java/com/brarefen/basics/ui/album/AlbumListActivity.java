/*
 * Shows video files in a three-column grid, in one of four modes given by an int extra in the
 * launching intent: all device videos, an import view, the public album folder and the private
 * album folder. The mode sits in the actionType LiveData. initIntentData writes it from onCreate
 * and onNewIntent, and the observer set in initView reloads the list and relabels the title and
 * bottom buttons on each change. The title's right view carries a tag as a two-step state: 0
 * enters manage mode, 1 selects every item. Each bottom-button action ends by going back to tag 0
 * and leaving manage mode.
 */
package com.brarefen.basics.ui.album;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.FileRecycleAdapter;
import com.brarefen.basics.databinding.ActivityAlbumListBinding;
import com.brarefen.basics.entitys.FileEntity;
import com.brarefen.basics.utils.AlbumUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jun1or.smallvideo.util.FileUtil;

public class AlbumListActivity extends BaseActivity<ActivityAlbumListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {
    /**
     * Current mode, always one of the INTENT_ACTION_* values in normal use. LiveData hands its
     * latest value to the observer once the activity is started, so a value set in onCreate
     * reaches the observer whether initView runs before or after it.
     */
    private MutableLiveData<Integer> actionType = new MutableLiveData<>(INTENT_ACTION_ALBUM_LIST);
    /**
     * Extras key shared by goAlbumList, which writes it, and initIntentData, which reads it.
     */
    private static final String INTENT_ACTION = "INTENT_ACTION";
    public static final int INTENT_ACTION_ALBUM_LIST = 0;
    public static final int INTENT_ACTION_ALBUM_IMPORT = 1;
    public static final int INTENT_ACTION_ALBUM_PUBLIC = 2;
    public static final int INTENT_ACTION_ALBUM_PRIVATE = 3;
    private FileRecycleAdapter fileRecycleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album_list);
        initIntentData();
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        binding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.rvVideo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Example at a density of 2: dp8 is 16px and dp16 is 32px, so each row gets 8px
                // above and 8px below, 16px between rows. The left column gets 32px on its left,
                // the middle 16px on each side, and the right column 32px on its right.
                int dp8 = ConvertUtils.dp2px(8);
                int dp16 = ConvertUtils.dp2px(16);
                outRect.top = dp8 / 2;
                outRect.bottom = dp8 / 2;
                // Adapter position modulo 3 gives the column because the grid has three spans and
                // each item fills one.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = dp16;
                    outRect.right = 0;
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    outRect.left = dp8;
                    outRect.right = dp8;
                } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                    outRect.left = 0;
                    outRect.right = dp16;
                }
            }
        });
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvVideo.setAdapter(fileRecycleAdapter);
        actionType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Starts empty, so an unknown mode falls to default and shows the no-data views
                // with an empty adapter.
                List<FileEntity> list = new ArrayList<>();
                switch (integer) {
                    case INTENT_ACTION_ALBUM_LIST:
                        binding.includeTitle.setTitleStr("\u76f8\u518c\u64ad\u653e");
                        // The plain list mode clears the right title and both button labels, so it
                        // has no visible manage entry point.
                        binding.includeTitle.setTitleStrRight("");
                        binding.btLeft.setText("");
                        binding.btRight.setText("");
                        list = initVideoData();
                        break;
                    case INTENT_ACTION_ALBUM_IMPORT:
                        binding.includeTitle.setTitleStr("\u76f8\u518c\u5bfc\u5165");
                        binding.includeTitle.setTitleStrRight("\u9009\u62e9");
                        // Tag 0 tells onClickCallback that the next tap on the right title enters
                        // manage mode rather than selecting all.
                        binding.includeTitle.tvTitleRight.setTag(0);
                        binding.btLeft.setText("\u81f3\u516c\u5f00\u76f8\u673a");
                        binding.btRight.setText("\u81f3\u79c1\u5bc6\u76f8\u673a");
                        list = initVideoData();
                        break;
                    case INTENT_ACTION_ALBUM_PUBLIC:
                        binding.includeTitle.setTitleStr("\u516c\u5f00\u76f8\u518c");
                        binding.includeTitle.setTitleStrRight("\u9009\u62e9");
                        binding.includeTitle.tvTitleRight.setTag(0);
                        binding.btLeft.setText("\u5220\u9664");
                        binding.btRight.setText("\u81f3\u79c1\u5bc6\u76f8\u518c");
                        list = initPublicData();
                        break;
                    case INTENT_ACTION_ALBUM_PRIVATE:
                        binding.includeTitle.setTitleStr("\u79c1\u5bc6\u76f8\u518c");
                        binding.includeTitle.setTitleStrRight("\u9009\u62e9");
                        binding.includeTitle.tvTitleRight.setTag(0);
                        binding.btLeft.setText("\u5220\u9664");
                        binding.btRight.setText("\u81f3\u516c\u5f00\u76f8\u518c");
                        list = initPrivateData();
                        break;
                    default:
                        break;
                }
                // Swaps the grid for the no-data image and text whenever the freshly loaded list
                // is empty.
                if (list.size() == 0) {
                    binding.rvVideo.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.rvVideo.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);
                }
                fileRecycleAdapter.addAllAndClear(list);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent, and a reused activity
        // would keep its old mode.
        setIntent(intent);
        initIntentData();
    }

    private void initIntentData() {
        // A missing extra falls back to the plain list mode.
        int intExtra = getIntent().getIntExtra(INTENT_ACTION, INTENT_ACTION_ALBUM_LIST);
        actionType.setValue(intExtra);
    }


    @Override
    public void bindEvent() {

    }

    @Override
    public void onItemClick(View view, int postion, FileEntity fileEntity) {
        // showManage is set on every item by setManagerState. While it is on, a tap toggles the
        // selection instead of playing the file.
        if (fileEntity.showManage.get()) {
            fileEntity.selected.set(!fileEntity.selected.get());
        } else {
            VideoPlayActivity.goVideoPlayActivity(mContext, fileEntity.file.getPath());
        }
    }

    @Override
    public void onClickCallback(View v) {
        int tag;
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_title_right:
                // Unboxes the Integer tag that the observer or this branch stored on the right
                // title view.
                tag = (int) v.getTag();
                if (tag == 0) {
                    binding.includeTitle.setTitleStrRight("\u5168\u9009");
                    binding.includeTitle.tvTitleRight.setTag(1);
                    // The first tap shows the bottom bar and puts every item into manage mode. The
                    // label and tag change so that the next tap selects all.
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    setManagerState(true);
                } else if (tag == 1) {
                    selectAll();
                }
                break;
            case R.id.bt_left:
                // The left button copies to public in import mode and deletes in either album
                // mode. In the plain list mode it only runs the reset below.
                if (actionType.getValue() == INTENT_ACTION_ALBUM_LIST) {

                } else if (actionType.getValue() == INTENT_ACTION_ALBUM_IMPORT) {
                    toPublic();
                } else if (actionType.getValue() == INTENT_ACTION_ALBUM_PUBLIC || actionType.getValue() == INTENT_ACTION_ALBUM_PRIVATE) {
                    delete();
                }
                // Every left-button action ends in the same state as a fresh mode: tag 0, bottom
                // bar hidden and no item in manage mode.
                binding.includeTitle.setTitleStrRight("\u9009\u62e9");
                binding.includeTitle.tvTitleRight.setTag(0);
                binding.layoutBottom.setVisibility(View.GONE);
                setManagerState(false);
                break;
            case R.id.bt_right:
                if (actionType.getValue() == INTENT_ACTION_ALBUM_LIST) {

                } else if (actionType.getValue() == INTENT_ACTION_ALBUM_IMPORT || actionType.getValue() == INTENT_ACTION_ALBUM_PUBLIC) {
                    toPrivate();
                }
                // This check stands apart from the chain above. In private mode that chain matches
                // nothing, so the right button there only copies to the public album.
                if (actionType.getValue() == INTENT_ACTION_ALBUM_PRIVATE) {
                    toPublic();
                }
                binding.includeTitle.setTitleStrRight("\u9009\u62e9");
                binding.includeTitle.tvTitleRight.setTag(0);
                binding.layoutBottom.setVisibility(View.GONE);
                setManagerState(false);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the manage flag on every item currently held by the adapter. Each item's own flag
     * carries the change to its row.
     */
    private void setManagerState(boolean show) {
        for (int i = 0; i < fileRecycleAdapter.getItemCount(); i++) {
            fileRecycleAdapter.getItem(i).showManage.set(show);
        }
    }

    /**
     * Marks every item selected without toggling, so pressing it twice leaves everything selected.
     */
    private void selectAll() {
        for (int i = 0; i < fileRecycleAdapter.getItemCount(); i++) {
            fileRecycleAdapter.getItem(i).selected.set(true);
        }
    }

    private void delete() {
        // Removes only items whose file deletion returned true. An item whose file was not deleted
        // stays in the list and stays selected.
        for (int i = 0; i < fileRecycleAdapter.getItemCount(); i++) {
            if (Boolean.TRUE.equals(fileRecycleAdapter.getItem(i).selected.get())) {
                if (FileUtil.deleteFile(fileRecycleAdapter.getItem(i).getFile())) {
                    fileRecycleAdapter.reMoveItem(i);
                    // Steps back after a removal so the item that shifted into slot i is checked
                    // next. With items 2 and 3 selected, removing 2 moves the old 3 into slot 2,
                    // and i goes to 1 and then back to 2.
                    i--;
                }
            }
        }
    }

    /**
     * Copies selected files; originals stay where they were. The target name is the current time
     * in milliseconds, the item index and the source extension, so copies made in the same
     * millisecond keep apart. The toast is shown even when nothing was selected.
     */
    private void toPublic() {
        for (int i = 0; i < fileRecycleAdapter.getItemCount(); i++) {
            if (Boolean.TRUE.equals(fileRecycleAdapter.getItem(i).selected.get())) {
                FileUtils.copy(fileRecycleAdapter.getItem(i).getFile(), new File(AlbumUtils.getPublicAlbumPath(), System.currentTimeMillis() + "_" + i + FileUtil.getFileExt(fileRecycleAdapter.getItem(i).getFile().getPath())));
            }
        }
        ToastUtils.showShort(R.string.yibaocundaogongkaixiangce);
    }

    /**
     * Works the same way as toPublic, with the same time, index and extension naming, but copies
     * into the private album folder and shows the private-album toast.
     */
    private void toPrivate() {
        for (int i = 0; i < fileRecycleAdapter.getItemCount(); i++) {
            if (Boolean.TRUE.equals(fileRecycleAdapter.getItem(i).selected.get())) {
                FileUtils.copy(fileRecycleAdapter.getItem(i).getFile(), new File(AlbumUtils.getPrivateAlbumPath(), System.currentTimeMillis() + "_" + i + FileUtil.getFileExt(fileRecycleAdapter.getItem(i).getFile().getPath())));
            }
        }
        ToastUtils.showShort(R.string.yibaocundaosimixiangce);
    }

    /**
     * Entry point for other screens. intentAction should be one of the INTENT_ACTION_* constants,
     * which the observer switches on.
     */
    public static void goAlbumList(Context context, int intentAction) {
        Intent intent = new Intent(context, AlbumListActivity.class);
        intent.putExtra(INTENT_ACTION, intentAction);
        context.startActivity(intent);
    }


    /**
     * Queries all columns of the external video MediaStore table and reads each row's file path
     * from the DATA column. Each path that exists on disk is wrapped as a video-type entity. The
     * cursor is closed after the loop.
     */
    public List<FileEntity> initVideoData() {
        Cursor cursor = getApplication().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null,
                null, null);
        List<FileEntity> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            File file = new File(path);
            // Skips MediaStore rows whose file is no longer on disk, so only openable files reach
            // the grid.
            if (!file.exists()) {
                continue;
            }
            list.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_VIDEO, file));
            LogUtil.d("initLocalData: " + path);
        }
        cursor.close();
        return list;
    }

    /**
     * Lists whatever FileUtils finds in the public album folder and wraps each file as a
     * video-type entity, whatever its extension. No existence check is made because the listing
     * comes from the disk itself.
     */
    public List<FileEntity> initPublicData() {
        List<File> listFiles = FileUtils.listFilesInDir(AlbumUtils.getPublicAlbumPath());
        List<FileEntity> list = new ArrayList<>();
        for (File file : listFiles) {
            list.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_VIDEO, file));
            LogUtil.d("initLocalData: " + file.getPath());
        }
        return list;
    }

    /**
     * Same as initPublicData, but for the private album folder.
     */
    public List<FileEntity> initPrivateData() {
        List<File> listFiles = FileUtils.listFilesInDir(AlbumUtils.getPrivateAlbumPath());
        List<FileEntity> list = new ArrayList<>();
        for (File file : listFiles) {
            list.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_VIDEO, file));
            LogUtil.d("initLocalData: " + file.getPath());
        }
        return list;
    }
}
