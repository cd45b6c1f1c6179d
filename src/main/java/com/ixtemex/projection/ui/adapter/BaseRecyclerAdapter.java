/*
 * One list holds the items, and each mutator sends the matching RecyclerView notify call, so the
 * list and the shown rows stay in step. Subclasses create the holders; the base binds a tap
 * listener in onBindViewHolder, so a subclass that overrides it only gets row taps if it calls
 * super. A tap reports the holder's position at tap time along with that item.
 */
package com.ixtemex.projection.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over data-bound rows. Subclasses create the holders; the base keeps the items and
 * reports row taps to the OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected LayoutInflater mLayoutInflater;
    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not captured at bind time, so rows that
            // moved after binding still report the right item; NO_POSITION, such as during a
            // pending removal, is skipped.
            int pos = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(view, pos, getItem(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Returns the live list; changes made through it send no notify calls.
     */
    public List<T> getAllDatas() {
        return mDatas;
    }

    public void addItem(T item) {
        mDatas.add(item);
        notifyItemInserted(mDatas.size() - 1);
    }

    public void reMoveItem(T item) {
        // indexOf uses equals, so the first equal item is removed; an absent item changes nothing.
        int index = mDatas.indexOf(item);
        if (index >= 0) {
            mDatas.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void addAllAndClear(List<T> items) {
        // items must not be the list from getAllDatas: that list is cleared first, so it would end
        // up empty.
        mDatas.clear();
        mDatas.addAll(items);
        // Rebinds every row, with no per-item animations.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, int pos, T data);
    }
}
