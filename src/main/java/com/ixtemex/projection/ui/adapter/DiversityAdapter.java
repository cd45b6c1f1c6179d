package com.ixtemex.projection.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.ixtemex.projection.R;

import java.util.List;

/**
 * Row of string chips; the one equal to se gets the blue background and the others get grey.
 */
public class DiversityAdapter extends BaseRecylerAdapter<String> {
private String se;

    public DiversityAdapter(Context context, List<String> drinkEntitys, int layoutId) {
        super(context, drinkEntitys, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name,mDatas.get(position));
        // Both branches set the background because recycled views keep the previous one.
        if (se != null && se.equals(mDatas.get(position))){
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_blue_8);
        }else{
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_grey_8);
        }

    }

    public String getSe() {
        return se;
    }

    /**
     * Rows are not refreshed here, so the caller must notify the adapter afterwards.
     */
    public void setSe(String se) {
        this.se = se;
    }
}
