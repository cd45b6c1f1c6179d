/*
 * Binds plain strings as chips, and the highlight is chosen by value rather than by position.
 */
package com.ixtemex.projection.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.ixtemex.projection.R;

import java.util.List;

/**
 * Row of string chips; the one equal to selected gets the blue background and the others get grey.
 */
public class DiversityAdapter extends BaseRecylerAdapter<String> {
/**
 * Null means no chip is highlighted. Matching uses equals, so if the list holds the same string
 * twice, both copies are highlighted.
 */
private String selected;

    public DiversityAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name,mDatas.get(position));
        if (selected != null && selected.equals(mDatas.get(position))){
            // Both branches set a background because rows are recycled, and a reused row would
            // otherwise keep the previous colour.
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_blue_8);
        }else{
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_grey_8);
        }

    }

    public String getSelected() {
        return selected;
    }

    /**
     * Only stores the value. The rows keep their old backgrounds until the caller notifies the
     * adapter to rebind them.
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }
}
