/*
 * Fills each list row with a FreeEntity's title and a rounded, uncached image loaded from its
 * picture URL through the base adapter's holder helpers.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.dortevan.three.R;
import com.dortevan.three.entitys.FreeEntity;

import java.util.List;

public class FreeAdapter extends BaseRecylerAdapter<FreeEntity> {
    /**
     * Kept for the image-loading helper, which takes a Context.
     */
    private Context context;

    public FreeAdapter(Context context, List<FreeEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        FreeEntity freeEntity = mDatas.get(position);
        // A null entry leaves the row untouched, so a recycled row keeps the previous item's
        // content.
        if (null != freeEntity) {
            // getTitle() must not be null. Newlines and tabs are dropped, so "A\nB\tC" shows as
            // "ABC".
            holder.setText(R.id.tv_title, freeEntity.getTitle().replaceAll("\n", "").replaceAll("\t", "") + "");
            RoundedCorners roundedCorners = new RoundedCorners(30);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH);
            // Corners get a 30-pixel radius, and images skip Glide's disk cache. A null picture
            // reaches the helper as the text "null".
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            holder.setImageByUrlHasTag(context, R.id.iv_img, freeEntity.getPicture() + "", requestOptions);
        }
    }
}
