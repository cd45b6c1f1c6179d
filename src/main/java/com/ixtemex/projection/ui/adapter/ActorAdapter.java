/*
 * Fills each list row with an ActorEntity's image and name. The base adapter supplies the mDatas
 * list and the holder helpers that are used here.
 */
package com.ixtemex.projection.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.ixtemex.projection.R;
import com.ixtemex.projection.entitys.ActorEntity;

import java.util.List;

public class ActorAdapter extends BaseRecylerAdapter<ActorEntity> {
    private Context context;

    public ActorAdapter(Context context, List<ActorEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Glide's RoundedCorners takes its radius in pixels, so corners are 15 px at every
        // density, unlike the dp-based rounding in DatabindingAdapter.
        RoundedCorners roundedCorners = new RoundedCorners(15);//值为圆角的弧度
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getImg(), requestOptions);
        // The name goes to tv_title, the same view that holds the title in the movie adapters.
        holder.setText(R.id.tv_title, mDatas.get(position).getName());
    }
}
