/*
 * Lists local pictures, videos or audio in a three-column grid and casts a tapped file over DLNA
 * to the device held by the application. initView starts a local media server, registers it with
 * the cast manager, and wires up the ViewModel, adapter and observers. initDate pushes the
 * requested media type into localType; its observer sets the hint and loads matching files into
 * localFiles, whose observer fills the grid or shows the empty state. Taps cast a URL built from
 * the server's base URL and the file path, and onDestroy unregisters and stops the server.
 */
package com.brarefen.basics.ui.screen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.FileRecycleAdapter;
import com.brarefen.basics.databinding.ActivityLocalScreenBinding;
import com.brarefen.basics.entitys.FileEntity;
import com.brarefen.basics.utils.CastObject;
import com.brarefen.basics.utils.HistoryUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class LocalScreenActivity extends BaseActivity<ActivityLocalScreenBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {
    public static final int TYPE_PICTUR = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    private static final String INTENT_LOCAL_TYPE = "INTENT_LOCAL_TYPE";
    private LocalScreenViewModel localScreenViewModel;
    private FileRecycleAdapter fileRecycleAdapter;
    private ViewModelProvider viewModelProvider;
    /**
     * Serves local files so the renderer can fetch them by URL. It is created and started in
     * initView and stopped in onDestroy.
     */
    private MediaServer mMediaServer;
    /**
     * Cast target read from the application in onResume. While it is null, a tap only changes the
     * selection.
     */
    private Device device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
        // initDate writes to localScreenViewModel, so the ViewModel created in initView must
        // already exist when it runs.
        initDate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because initDate reads getIntent. Without it, a relaunch would
        // re-read the old extras and keep the previous type.
        setIntent(intent);
        initDate();
    }

    private void initDate() {
        Intent requestIntent = getIntent();
        // A missing extra falls back to TYPE_PICTUR.
        int localType = requestIntent.getIntExtra(INTENT_LOCAL_TYPE, TYPE_PICTUR);
        // Setting the value fires the localType observer, which reloads the files for that type.
        localScreenViewModel.localType.setValue(localType);
    }

    @Override
    public void initView() {
        mMediaServer = new MediaServer(mContext);//设备媒体服务

        mMediaServer.start();//启动服务
        // The server's device is added to the cast manager here and removed again in onDestroy.
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);
        binding.setOnClickListener(this::onClickCallback);
        binding.rvLocal.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.rvLocal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Spacing example: other is 8dp, so every item gets 4dp at top and bottom.
                // Position 4 gives 4 % 3 = 1, the middle column, with 8dp on each side. Positions
                // 0, 3 and 6 get 16dp left and 0 right. Positions 2, 5 and 8 get 0 left and 16dp
                // right.
                int other = ConvertUtils.dp2px(8);
                int left = ConvertUtils.dp2px(16);
                int right = ConvertUtils.dp2px(16);
                outRect.bottom = outRect.top = other / 2;
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = left;
                    outRect.right = 0;
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    outRect.left = other;
                    outRect.right = other;
                } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                    outRect.left = 0;
                    outRect.right = right;
                }
            }
        });
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvLocal.setAdapter(fileRecycleAdapter);
        localScreenViewModel.localType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer localType) {
                // Only the three TYPE_ constants are handled; any other value leaves the hint and
                // the list unchanged.
                switch (localType) {
                    case TYPE_PICTUR:
                        binding.tvHint.setText("点击图片可切换");
                        localScreenViewModel.initPictureData();
                        break;
                    case TYPE_VIDEO:
                        binding.tvHint.setText("点击视频可切换");
                        localScreenViewModel.initVideoData();
                        break;
                    case TYPE_AUDIO:
                        binding.tvHint.setText("点击音频可切换");
                        localScreenViewModel.initAudioData();

                        break;
                }

            }
        });
        localScreenViewModel.localFiles.observe(this, new Observer<List<FileEntity>>() {
            @Override
            public void onChanged(List<FileEntity> fileEntities) {
                // An empty list hides the grid and shows the no-data image and text. The adapter
                // is still handed the empty list below.
                if (fileEntities.size() == 0) {
                    binding.rvLocal.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.rvLocal.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);
                }
                fileRecycleAdapter.addAllAndClear(fileEntities);
            }
        });

        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String response) {
                // Once a cast request succeeds, playback is started explicitly; a failure only
                // shows a short toast.
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort("投屏异常");
            }
        });
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        App app = (App) getApplication();
        // Re-read on each resume, so a device chosen on another screen while this one was paused
        // is used for the next tap.
        device = app.deviceMutableLiveData.getValue();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(View v, int postion, FileEntity itemData) {
        // The selection is marked even without a device, so a tap with no target only highlights
        // the item and records no history.
        fileRecycleAdapter.setSelectIndex(postion);
        if (device != null) {
            // Each type wraps the same URL in a different cast object. For example, the path
            // /sdcard/a.mp4 under TYPE_VIDEO is appended to the server's base URL, cast as a
            // video, and then added to the play history.
            switch (localScreenViewModel.localType.getValue()) {
                case LocalScreenActivity.TYPE_PICTUR:
                    DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + itemData.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext, itemData.getFile().getPath());
                    break;
                case LocalScreenActivity.TYPE_VIDEO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl() + itemData.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext, itemData.getFile().getPath());
                    break;
                case LocalScreenActivity.TYPE_AUDIO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastAudio.newInstance(mMediaServer.getBaseUrl() + itemData.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext, itemData.getFile().getPath());

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration and start done in initView.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }

    /**
     * 去投屏本地文件列表界面
     */
    public static void goLocalScreenActivity(Context context, int type) {
        // The type should be one of TYPE_PICTUR, TYPE_VIDEO or TYPE_AUDIO. It is stored under
        // INTENT_LOCAL_TYPE, which initDate reads.
        Intent intent = new Intent(context, LocalScreenActivity.class);
        intent.putExtra(INTENT_LOCAL_TYPE, type);
        context.startActivity(intent);
    }
}
