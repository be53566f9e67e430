/*
 * Backs an AdapterView with FileGroup entries and labels each row with the entry's type, or "全部"
 * when the type is null. The list is either passed in or created empty. add, addAll and clear
 * change it without notifying observers, so views only update after notifyDataSetChanged is
 * called.
 */
package com.normelia.module_smart_emergency.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.FileGroup;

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
     * Keeps the given list itself, so changes made through this adapter also show in the caller's
     * list. A null list makes getCount throw, while add, addAll and clear skip it.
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
    public FileGroup getItem(int position) {
        return mList.get(position);
    }

    public void add(FileGroup fileGroup) {
        if (mList != null) {
            mList.add(fileGroup);
        }

    }

    public void addAll(List<FileGroup> list) {
        if (mList != null) {
            mList.addAll(list);
        }

    }

    public void clear() {
        if (mList != null)
            mList.clear();
    }


    /**
     * The position doubles as the id, so ids are not stable across changes to the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused. The null parent means
        // the layout is inflated without a parent's layout params.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.smart_emergency_item_file_group, null);
        TextView textView = convertView.findViewById(R.id.tvPreDocNumLabel);
        String tagType = getItem(position).getType();
        // A null type stands for the entry that covers all groups and is labelled "全部".
        if (tagType == null) {
            textView.setText("全部");
        } else {
            textView.setText(tagType);
        }
        return convertView;
    }

}
