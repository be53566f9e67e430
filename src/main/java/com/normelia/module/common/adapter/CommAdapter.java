/*
 * Generic RecyclerView adapter that inflates one layout for every row and passes each bean to
 * convert for binding. The adapter keeps no copy of the data: mDatas is the list it was given.
 * Every mutator here changes that list and then sends the matching notify call, so the rows and
 * the list stay in step. The click and long-click listeners are attached again on each bind and
 * look up the row's position only when the tap happens.
 */
package com.normelia.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of beans, one layout per row. Subclasses bind a row in
 * {@link #convert}; a tap on a row goes to the listener where one is set, else to {@link #onItemClick}.
 */
public class CommAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;

    public CommAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public CommAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        // A null list becomes an empty one, so getItemCount never meets null. A non-null list is
        // kept by reference, and changes made to it from outside only show after a notify call.
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind, because
                // inserts and removals shift rows without rebinding them. NO_POSITION means the
                // row is being removed, and the tap is dropped.
                int pos = holder.getAdapterPosition();
                // A listener that is set gets the tap directly, so a subclass's onItemClick
                // override only runs when no listener is set.
                if (pos != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, pos);
                } else if (pos != RecyclerView.NO_POSITION) {
                    onItemClick(v, holder, pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                return pos != RecyclerView.NO_POSITION && onItemLongClick(v, holder, pos);
            }
        });
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** Binds one row. */
    public void convert(ViewHolder holder, T t, int position) {
    }

    public void onItemClick(View view, ViewHolder holder, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, holder, position);
        }
    }

    public boolean onItemLongClick(View view, ViewHolder holder, int position) {
        return mOnItemClickListener != null && mOnItemClickListener.onItemLongClick(view, holder, position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /** Replaces the list the adapter shows (the list itself is kept, not copied). */
    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public void addAll(List<? extends T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // The notify is sent even when datas is null or empty.
        notifyDataSetChanged();
    }

    public void clearItems() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void updateItem(int position, T item) {
        mDatas.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        // The rows after the removed one are rebound so they pick up their new positions. For
        // example, removing index 1 from five rows leaves four, and rows 1 to 3 are refreshed.
        notifyItemRangeChanged(position, mDatas.size() - position);
    }
}
