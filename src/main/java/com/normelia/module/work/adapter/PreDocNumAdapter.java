/*
 * A plain BaseAdapter over a list of FileGroup, where each row shows the group's type, or "全部"
 * when the type is null. add, addAll and clear change the list without notifying, so views refresh
 * only after the caller calls notifyDataSetChanged.
 */
package com.normelia.module.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normelia.module.work.R;
import com.normelia.module.work.entity.FileGroup;

import java.util.ArrayList;
import java.util.List;

public class PreDocNumAdapter extends BaseAdapter {
    private Context mContext;
    private List<FileGroup> mList;

    public PreDocNumAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the given list itself as the backing store, so the mutators change the caller's list.
     * With a null list the mutators skip, but getCount throws.
     */
    public PreDocNumAdapter(Context context, List<FileGroup> list) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public FileGroup getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    public void add(FileGroup data) {
        if (mList != null) {
            mList.add(data);
        }
    }

    public void addAll(List<FileGroup> data) {
        if (mList != null) {
            mList.addAll(data);
        }
    }

    public void clear(){
        if (mList != null){
            mList.clear();
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, so the view passed in is not reused.
        view= LayoutInflater.from(mContext).inflate(R.layout.item_file_group,null);

        TextView label = view.findViewById(R.id.tvPreDocNumLabel);
        String docNumType = getItem(i).getType();
        // A group with a null type is labelled "全部".
        if (docNumType == null) {
            label.setText("全部");
        } else {
            label.setText(docNumType);
        }

        return view;
    }

}
