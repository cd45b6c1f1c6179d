/*
 * Binds each MoviesTitleEntity to a row that shows its image with rounded corners, its title, and
 * the value from getScd_kind in tv_type.
 */
package com.ixtemex.projection.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.ixtemex.projection.R;
import com.ixtemex.projection.entitys.MoviesTitleEntity;

import java.util.List;

public class MoviesOneAdapter extends BaseRecylerAdapter<MoviesTitleEntity> {
    private Context context;

    public MoviesOneAdapter(Context context, List<MoviesTitleEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The options are the same for every row, yet they are rebuilt on each bind. Glide reads
        // the 15 as pixels, not dp.
        RoundedCorners roundedCorners = new RoundedCorners(15);//值为圆角的弧度
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getImg(), requestOptions);
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        // The getScd_kind value goes to tv_type as it is, with no formatting.
        holder.setText(R.id.tv_type, mDatas.get(position).getScd_kind());
    }
}
