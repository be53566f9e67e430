/*
 * Shows a fixed list of five file-type filter options in a RecyclerView and reports taps to a
 * single listener. The constructor fills the list once from string and drawable resources in the
 * order picture, document, video, voice, other, so each position maps to one option.
 * onBindViewHolder sets the icon and label. It then attaches a click handler to the row's layout
 * that passes the bound position and option to the listener, if one has been set.
 */
package com.normelia.module.clouddisk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.bean.FileFilterOption;

import java.util.ArrayList;
import java.util.List;

public class FileFilterOptionAdapter extends RecyclerView.Adapter<FileFilterOptionAdapter.ViewHolder> {
    /**
     * Used for the resource strings in the constructor and for inflating rows.
     */
    private Context context;
    /** 设置条目监听事件 */
    private OnFilterOptionItemClickLisenter lisenter;
    private List<FileFilterOption> list = new ArrayList<>();

    public FileFilterOptionAdapter(Context context) {
        this.context = context;
        // Positions 0 to 4 follow this add order, and any code that reacts to onItemClick by
        // position depends on it.
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_picture,context.getString(R.string.clouddisk_text_picture)));
        list.add(new FileFilterOption(R.drawable.clouddisk_drawable_doc,context.getString(R.string.clouddisk_text_document)));
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_video,context.getString(R.string.clouddisk_text_video)));
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_music,context.getString(R.string.clouddisk_text_voice)));
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_unknow,context.getString(R.string.clouddisk_text_other)));
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //条目的布局转换成view对象
        View view = View.inflate(context,R.layout.filter_option_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final FileFilterOption fileFilterOption = list.get(i);
        viewHolder.ivFileIcon.setImageResource(fileFilterOption.getImageId());
        viewHolder.tvFileTypeName.setText(fileFilterOption.getText());
        viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (lisenter !=null){

                    lisenter.onItemClick(i,fileFilterOption);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //提供设置条目监听器的方法
    public void setOnFilterOptionItemClickLisenter(OnFilterOptionItemClickLisenter lisenter) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.lisenter = lisenter;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView ivFileIcon;
        private final TextView tvFileTypeName;
        private final RelativeLayout rlItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFileIcon = itemView.findViewById(R.id.ivFileIcon);
            tvFileTypeName = itemView.findViewById(R.id.tvFileTypeName);
            rlItem = itemView.findViewById(R.id.rlItem);
        }
    }


    /**
     * 定义一个条目监听器
     */
    public interface OnFilterOptionItemClickLisenter {
        void onItemClick(int position,FileFilterOption fileFilterOption);
    }


}
