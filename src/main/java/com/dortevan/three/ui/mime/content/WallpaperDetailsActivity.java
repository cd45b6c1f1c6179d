/*
 * Shows one wallpaper received as a Serializable "image" extra and lets the user save it to the
 * gallery or share it. Glide displays the image straight from its URL, while the presenter fetches
 * the same URL again and returns an InputStream through getBitmapSuccess. The decoded Bitmap from
 * that stream is what save and share write out. saveFileName remembers the last saved path, so
 * share reuses an earlier save, while each download writes a new file and overwrites the path.
 */
package com.dortevan.three.ui.mime.content;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.IntentUtils;
import com.bumptech.glide.Glide;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityImageShowBinding;
import com.dortevan.three.entitys.WallpaperEntity;
import com.dortevan.three.utils.VTBTimeUtils;

import java.io.InputStream;

public class WallpaperDetailsActivity extends WrapperBaseActivity<ActivityImageShowBinding, WallpaperDetailsContract.Presenter> implements WallpaperDetailsContract.View {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_show);

    }

    /**
     * This stays null until getBitmapSuccess decodes a stream, and save and share pass it on
     * as-is.
     */
    private Bitmap bitmap = null;
    /**
     * Holds the path of the last save; a failed download save sets it back to null.
     */
    private String saveFileName;

    @Override
    public void initView() {
        initToolBar(" ");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackground(null);
        // The presenter has to exist before the getBitmap call below.
        createPresenter(new WallpaperDetailsPresenter(this));
        WallpaperEntity imageEntity = (WallpaperEntity) getIntent().getSerializableExtra("image");
        if (imageEntity != null) {

            Glide.with(mContext)
                    .load(imageEntity.getUrl())
                    .into(binding.ivInfo);

            // This second fetch of the URL supplies the in-memory bitmap; the Glide copy is only
            // displayed.
            presenter.getBitmap(imageEntity.getUrl());
        }
    }

    @Override
    public void bindEvent() {
        binding.tvDownload.setOnClickListener(this);
        binding.share.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.share:
                // The image is saved only when no earlier file exists, so repeated shares reuse
                // one file.
                if (saveFileName == null)
                    saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext,
                            bitmap,
                            "gudong",
                            VTBTimeUtils.currentDateParserLong() + ".jpg"
                            , true);
                // The save can return null, and in that case no share intent is started.
                if (saveFileName == null) {
                    showToast("保存失败");
                    break;
                }
                Intent intent = IntentUtils.getShareImageIntent(saveFileName);
                startActivity(intent);
                break;

            case R.id.tv_download:
                //判断权限
                if (!XXPermissionManager.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "当前功能需要获取存储权限和相机,点击确定申请权限", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {

                            // The save runs only inside this callback, and only when the
                            // permission was granted.
                            XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean isGranted) {

                                    if (isGranted) {
                                        // Each granted download writes a new timestamped file and
                                        // replaces the path that share would reuse.
                                        saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "gudong", VTBTimeUtils.currentDateParserLong() + ".jpg", true);

                                        if (saveFileName != null) {
                                            showToast("保存成功 ———> " + saveFileName);
                                        } else {
                                            showToast("保存失败");
                                        }
                                    }

                                }
                            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                        }

                        // Cancelling saves nothing and shows no message.
                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    // With the permission already granted, the same save runs directly without the
                    // dialog.
                    saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "gudong", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                    showToast(saveFileName != null ? "保存成功 ———> " + saveFileName : "保存失败");
                }
                break;
        }
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        // Loading is hidden on both the success path and the null-stream path.
        hideLoading();
        if (inputStream != null) {
            // BitmapFactory.decodeStream returns null for data it cannot decode, so bitmap can
            // still be null afterwards.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
