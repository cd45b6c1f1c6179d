/*
 * Binds each VideoListEntity to one list row. It loads the entity's url into the image view with
 * fixed Glide options, then fills three text views with the title, a formatted last-modified time
 * and the duration.
 */
package com.ixtemex.projection.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.utils.VTBStringBaseUtils;
import com.ixtemex.projection.R;
import com.ixtemex.projection.entitys.VideoListEntity;

import java.util.List;

public class VideoListAdapder extends BaseRecylerAdapter<VideoListEntity> {

    private Context context;

    public VideoListAdapder(Context mContext, List<VideoListEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Options are rebuilt on every bind. The same error drawable serves as placeholder and
        // failure image, the image is center-cropped, and DiskCacheStrategy.ALL caches both the
        // source data and the resized result.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.ad_image, mDatas.get(position).getUrl(), options);
        holder.setText(R.id.ad_name, mDatas.get(position).getTitle());
        // The ad_artist view gets the last-modified value run through formatTime2.
        holder.setText(R.id.ad_artist, VTBStringBaseUtils.formatTime2(mDatas.get(position).getLastModified()));
        holder.setText(R.id.ad_duration, mDatas.get(position).getDuration());
    }


}
