/*
 * Shows local media files, each a FileEntity whose viewType decides how its row is drawn. Pictures
 * and videos load the File through Glide, and audio shows a fixed icon with the file name. One
 * item at a time can be marked by its position in selectIndex, and setSelectIndex redraws only the
 * old and new rows. All three view types share the ItemMedialBinding layout, so onCreateViewHolder
 * ignores viewType.
 */
package com.ixtemex.projection.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.ixtemex.projection.R;
import com.ixtemex.projection.databinding.ItemMedialBinding;
import com.ixtemex.projection.entitys.FileEntity;

public class FileRecycleAdapter extends BaseRecyclerAdapter<FileEntity> {
    /**
     * These values are compared with each FileEntity's viewType. An item with any other value gets
     * no thumbnail and no file name from onBindViewHolder.
     */
    public static int VIEWTYPE_PICTURE = 0;
    public static int VIEWTYPE_VIDEO = 1;
    public static int VIEWTYPE_AUDIO = 2;
    /**
     * A value of -1 means nothing is marked. Because this is a position, it points at a different
     * file if items are inserted or removed before it.
     */
    public int selectIndex = -1;

    public FileRecycleAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewhoder(ItemMedialBinding.inflate(mLayoutInflater, parent, false));
    }


    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaViewhoder mediaViewhoder = (MediaViewhoder) holder;
        // The overlay is set in both branches because holders are recycled, and a reused row would
        // otherwise keep the overlay from another position.
        if (selectIndex == position) {
            mediaViewhoder.getViewDataBinding().layoutSelect.setVisibility(View.VISIBLE);
        } else {
            mediaViewhoder.getViewDataBinding().layoutSelect.setVisibility(View.GONE);
        }
        mediaViewhoder.getViewDataBinding().setFileEntity(getItem(position));
        if (getItemViewType(position) == VIEWTYPE_PICTURE) {
            mediaViewhoder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext()).load(getItem(position).getFile()).into(mediaViewhoder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_VIDEO) {
            mediaViewhoder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide can take a local video File and decodes a frame from it to use as the
            // thumbnail.
            Glide.with(holder.itemView.getContext()).load(getItem(position).getFile()).into(mediaViewhoder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_AUDIO) {
            mediaViewhoder.getViewDataBinding().tvFileName.setText(FileUtils.getFileName(getItem(position).file));
            // Only audio rows write tvFileName. CENTER draws the icon at its own size, instead of
            // stretching it the way FIT_XY stretches the thumbnails.
            mediaViewhoder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.CENTER);
            mediaViewhoder.getViewDataBinding().ivMedia.setImageResource(R.mipmap.local_audio);
        }
    }


    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // The old row is notified first so it rebinds without the overlay, then the new row is
        // notified. For example, moving from 2 to 5 redraws only rows 2 and 5. Before the first
        // selection, the old value passed here is -1.
        notifyItemChanged(this.selectIndex);
        this.selectIndex = selectIndex;
        notifyItemChanged(this.selectIndex);
    }

    class MediaViewhoder extends BaseViewHolder<ItemMedialBinding> {

        public MediaViewhoder(ItemMedialBinding itemMedialBinding) {
            super(itemMedialBinding);
        }
    }

}
