/*
 * A plain BaseAdapter over FileGroup items that shows each group's type as a label and uses the
 * position as the item id. When a list is passed in, it is stored by reference, so add, addAll and
 * clear change the caller's list directly.
 */
package com.normelia.module.complaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.FileGroup;

import java.util.ArrayList;
import java.util.List;

public class PreDocNumAdapter extends BaseAdapter {

    private List<FileGroup> mList;
    private Context mContext;


    public PreDocNumAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public PreDocNumAdapter(Context context, List<FileGroup> groups) {
        mList = groups;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public FileGroup getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * These mutators do not call notifyDataSetChanged, so the caller must trigger a refresh after
     * changing the data.
     */
    public void add(FileGroup group) {
        if (null != mList) {
            mList.add(group);
        }
    }

    public void addAll(List<FileGroup> datas) {
        if (null != mList) {
            mList.addAll(datas);
        }
    }

    public void clear(){
        if (null != mList){
            mList.clear();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.complaint_item_file_group, null);
        TextView mTvNum = view.findViewById(R.id.tvPreDocNumLabel);
        // A null type shows the fixed label "全部" instead of an empty label.
        String n = getItem(position).getType();
        if (n == null) {
            mTvNum.setText("全部");
            return view;
        }
        mTvNum.setText(n);
        return view;
    }
}
