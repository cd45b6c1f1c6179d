/*
 * Casts local pictures, videos or audio from the device to the DLNA renderer chosen elsewhere in
 * the app, by serving files through an embedded MediaServer. The media type comes in as an intent
 * extra and is written into the view model's localType LiveData. An observer on localType sets the
 * hint and loads matching files, and a second observer fills a three-column grid or shows an empty
 * state. Tapping an item builds a URL from the server's base URL and the file path and casts it.
 * When the renderer reports success, playback starts. The server is started in initView and
 * stopped and unregistered in onDestroy.
 */
package com.ixtemex.projection.ui.mime.touping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.ixtemex.projection.R;
import com.ixtemex.projection.common.App;
import com.ixtemex.projection.databinding.ActivityLocalScreenBinding;
import com.ixtemex.projection.entitys.FileEntity;
import com.ixtemex.projection.ui.adapter.BaseRecyclerAdapter;
import com.ixtemex.projection.ui.adapter.FileRecycleAdapter;
import com.ixtemex.projection.utils.CastObject;

import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class LocalScreenActivity extends WrapperBaseActivity<ActivityLocalScreenBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {

    private LocalScreenViewModel localScreenViewModel;
    private ViewModelProvider viewModelProvider;
    private static final String INTENT_LOCAL_TYPE = "INTENT_LOCAL_TYPE";
    private Device device;
    private FileRecycleAdapter fileRecycleAdapter;
    /**
     * Media type codes, used both as the intent extra and as localType values; any other value
     * matches no case in the observer or in onItemClick.
     */
    public static final int TYPE_PICTUR = 0x00;
    public static final int TYPE_VIDEO = 0x01;
    public static final int TYPE_AUDIO = 0x02;
    private MediaServer mMediaServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // initDate dereferences localScreenViewModel, which is only assigned in initView, so
        // initView must already have run by this point.
        initDate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //重新赋值 Intent，直接展示新启动的数据
        setIntent(intent);
        initDate();
    }

    private void initDate() {
        // A missing extra falls back to pictures, and setting the LiveData fires the localType
        // observer, which reloads the list.
        int localType = getIntent().getIntExtra(INTENT_LOCAL_TYPE, TYPE_PICTUR);
        localScreenViewModel.localType.setValue(localType);
    }

    @Override
    public void initView() {
        initToolBar("投屏中");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // The server is kept in a field because onItemClick uses its base URL to build cast links,
        // and onDestroy stops it and removes its device from the cast manager.
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        // The provider is created only once, and the view model is fetched through it.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);
        binding.setOnClickListener(this::onClickCallback);
        binding.rvLocal.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL,false));
        binding.rvLocal.addItemDecoration(new RecyclerView.ItemDecoration() {
                                              @Override
                                              public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                                  super.getItemOffsets(outRect, view, parent, state);
                                                  // Columns are found from the adapter position modulo
                                                  // 3. Example: position 4 gives 4 % 3 = 1, so it is a
                                                  // middle item with 8dp on both sides, while outer
                                                  // items get 16dp on their outer edge and 0 on the
                                                  // inner one. Rows are split 4dp above and 4dp below.
                                                  int space = ConvertUtils.dp2px(8f);
                                                  int margin = ConvertUtils.dp2px(16f);
                                                  //设置行间距
                                                  outRect.top = outRect.bottom = space / 2;
                                                  if (parent.getChildAdapterPosition(view) % 3 == 0) {
                                                      //第1列
                                                      outRect.left = margin;
                                                      outRect.right = 0;
                                                  } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                                                      //中间列
                                                      outRect.left = space;
                                                      outRect.right = space;
                                                  } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                                                      //最后一列
                                                      outRect.left = 0;
                                                      outRect.right = margin;
                                                  }

                                              }
                                          }
        );
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvLocal.setAdapter(fileRecycleAdapter);
        localScreenViewModel.localType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value outside 0..2 matches no case, so neither the hint nor the list is
                // changed.
                switch (integer) {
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
                // An empty list hides the grid and shows the no-data image and text, but it is
                // still passed to addAllAndClear below, like a list with items.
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
        // Once a cast is accepted, play is called to start it on the renderer; a failure only
        // shows a disconnected toast and logs the message.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String url) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort("已断开连接");
                Log.e("error------", message);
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
        // The target device is read again on every resume, so a device picked on another screen is
        // used after coming back; it may be null.
        device = ((App) getApplication()).deviceMutableLiveData.getValue();
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public void onItemClick(View itemView, int pos, FileEntity data) {
        // The tapped item is marked as selected even when no device is set, and in that case
        // nothing is cast.
        fileRecycleAdapter.setSelectIndex(pos);
        if (device != null) {
            // The current type picks the cast object. Its URL is the server's base URL with the
            // file path appended directly, with no separator added. The "101" and "TouPing"
            // arguments are passed as they are.
            int value = localScreenViewModel.localType.getValue();
            switch (value) {
                case TYPE_PICTUR:
                    DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl()+data.getFile().getPath(), "101", "TouPing"));
                    break;
                case TYPE_VIDEO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl()+data.getFile().getPath(), "101", "TouPing"));
                    break;
                case TYPE_AUDIO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastAudio.newInstance(mMediaServer.getBaseUrl()+data.getFile().getPath(), "101", "TouPing"));
                    break;
            }
        }
    }


    /**
     * Callers should pass one of the TYPE_ constants, because initDate stores the extra unchanged.
     */
    public static void goLocalScreenActivity(Context context, int type) {
        Intent intent = new Intent(context, LocalScreenActivity.class);
        intent.putExtra(INTENT_LOCAL_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The server's device is removed from the cast manager before the server is stopped, so it
        // is not left registered with a stopped server.
        super.onDestroy();
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }
}
