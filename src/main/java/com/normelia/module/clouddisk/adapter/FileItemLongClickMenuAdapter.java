/*
 * Builds the long-press action menu for a file entry and shows it as a RecyclerView list of
 * LongClickBean items. The actions are fixed at construction from three inputs: the mode type,
 * whether the department entry was created by the user, and the canOpenPrivateLink flag. Nothing
 * changes the list afterwards. Each bean holds two strings from resources; for move and copy
 * entries the second names the destination, and for the rest both strings are the same. A row tap
 * passes the position and its bean to the registered listener.
 */
package com.normelia.module.clouddisk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.activity.DepartmentDiskActivity;
import com.normelia.module.clouddisk.bean.LongClickBean;

import java.util.ArrayList;
import java.util.List;

public class FileItemLongClickMenuAdapter extends RecyclerView.Adapter<FileItemLongClickMenuAdapter.ViewHolder> {

    private Context context;
    /** 设置条目监听事件 */
    private OnItemClickListener listener;
    private List<LongClickBean> list = new ArrayList<>();

    /**
     * Mode 1 is checked before the department constant, and any other mode falls to the last
     * branch. When canOpenPrivateLink is true, share and copy private link are left out. Mode 1
     * then has 5 entries instead of 7, the department creator case 5 instead of 6, the non-creator
     * case 1 instead of 2, and the last branch 5 instead of 6.
     */
    public FileItemLongClickMenuAdapter(Context context, int modetype, boolean isDepartmentCreate, boolean canOpenPrivateLink) {
        this.context = context;
        // Mode 1 offers the personal actions plus copy to department, with move and copy aimed at
        // all files.
        if (modetype==1){
            if (!canOpenPrivateLink){
                list.add(new LongClickBean(context.getString(R.string.clouddisk_text_share),context.getString(R.string.clouddisk_text_share)));
            }
            list.add(new LongClickBean(context.getString(R.string.clouddisk_text_rename),context.getString(R.string.clouddisk_text_rename)));
            list.add(new LongClickBean(context.getString(R.string.clouddisk_text_move),context.getString(R.string.clouddisk_text_move_to_all_file)));
            list.add(new LongClickBean(context.getString(R.string.clouddisk_text_copy),context.getString(R.string.clouddisk_text_copy_to_all_file)));
            if (!canOpenPrivateLink){
                list.add(new LongClickBean(context.getString(R.string.clouddisk_text_copy_private_link),context.getString(R.string.clouddisk_text_copy_private_link)));
            }
            list.add(new LongClickBean(context.getString(R.string.clouddisk_text_copy_to_department),context.getString(R.string.clouddisk_text_copy_to_department)));
            list.add(new LongClickBean(context.getString(R.string.clouddisk_text_delete),context.getString(R.string.clouddisk_text_delete)));
        }else if (modetype==DepartmentDiskActivity.FROM_DEPARTMENT_DISK){
            if (isDepartmentCreate){
                list.add(new LongClickBean(context.getString(R.string.clouddisk_text_rename),context.getString(R.string.clouddisk_text_rename)));
                list.add(new LongClickBean(context.getString(R.string.clouddisk_text_move),context.getString(R.string.clouddisk_text_move_to_department_disk)));
                list.add(new LongClickBean(context.getString(R.string.clouddisk_text_copy),context.getString(R.string.clouddisk_text_copy_to_department_disk)));
                if (!canOpenPrivateLink){
                    list.add(new LongClickBean(context.getString(R.string.clouddisk_text_copy_private_link),context.getString(R.string.clouddisk_text_copy_private_link)));
                }
                list.add(new LongClickBean(context.getString(R.string.clouddisk_text_department_copy_to_all_file),context.getString(R.string.clouddisk_text_department_copy_to_all_file)));
                list.add(new LongClickBean(context.getString(R.string.clouddisk_text_delete),context.getString(R.string.clouddisk_text_delete)));
            }else {
                // Non-creators can only copy the private link or copy the entry to all files.
                if (!canOpenPrivateLink){
                    list.add(new LongClickBean(context.getString(R.string.clouddisk_text_copy_private_link),context.getString(R.string.clouddisk_text_copy_private_link)));
                }
                list.add(new LongClickBean(context.getString(R.string.clouddisk_text_department_copy_to_all_file),context.getString(R.string.clouddisk_text_department_copy_to_all_file)));
            }
        }else {
            // Fallback list: the mode 1 actions without copy to department.
            list.add(new LongClickBean(context.getString(R.string.clouddisk_text_share),context.getString(R.string.clouddisk_text_share)));
            list.add(new LongClickBean(context.getString(R.string.clouddisk_text_rename),context.getString(R.string.clouddisk_text_rename)));
            list.add(new LongClickBean(context.getString(R.string.clouddisk_text_move),context.getString(R.string.clouddisk_text_move_to_all_file)));
            list.add(new LongClickBean(context.getString(R.string.clouddisk_text_copy),context.getString(R.string.clouddisk_text_copy_to_all_file)));
            if (!canOpenPrivateLink) {
                list.add(new LongClickBean(context.getString(R.string.clouddisk_text_copy_private_link), context.getString(R.string.clouddisk_text_copy_private_link)));
            }
            list.add(new LongClickBean(context.getString(R.string.clouddisk_text_delete),context.getString(R.string.clouddisk_text_delete)));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //条目的布局转换成view对象
        View view = LayoutInflater.from(context).inflate(R.layout.item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final LongClickBean bean = list.get(i);
        viewHolder.tvMenuName.setText(bean.getText());
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener !=null){

                    // Looks the bean up in the list at click time, using the position captured
                    // when the row was bound.
                    listener.onItemClick(i,list.get(i));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //提供设置条目监听器的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Only one listener is kept, so later calls replace it; taps made before any call are
        // ignored.
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private final LinearLayout llRootView;
        private final TextView tvMenuName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llRootView = itemView.findViewById(R.id.llRootView);
            tvMenuName = itemView.findViewById(R.id.tvMenuName);
        }
    }


    /**
     * 定义一个条目监听器
     */
    public interface OnItemClickListener {
        void onItemClick(int position,LongClickBean longClickBean);
    }


}
