/*
 * Feeds a RecyclerView a fixed set of seven file-format options built in the constructor, each
 * with an icon and a label. Binding shows the icon and label, and colours the label by the
 * option's checked flag. A click clears every option's flag, checks the tapped one and reports its
 * position to the listener. The checked state lives in the shared option objects that getList
 * hands out. The adapter itself never calls a notify method, so colours change only when rows are
 * rebound.
 */
package com.normelia.module_search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_search.R;
import com.normelia.module_search.bean.FileFilterOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件格式筛选
 */
public class FileFilterOptionAdapter extends RecyclerView.Adapter<FileFilterOptionAdapter.ViewHolder> {

    /**
     * Insertion order fixes row positions: 0 is the "all" option, then txt, doc, ppt, pdf, xls and
     * ceb at 6.
     */
    private List<FileFilterOption> list = new ArrayList<>();
    private OnFilterOptionItemClickLisenter lisenter;
    private Context context;

    public FileFilterOptionAdapter(Context context) {
        this.context = context;
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_all, context.getString(R.string.search_text_all)));
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_txt, context.getString(R.string.search_text_txt)));
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_word, context.getString(R.string.search_text_doc)));
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_ppt, context.getString(R.string.search_text_ppt)));
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_pdf, context.getString(R.string.search_text_pdf)));
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_excel, context.getString(R.string.search_text_xls)));
        list.add(new FileFilterOption(R.drawable.comm_icon_attach_ceb, context.getString(R.string.search_text_ceb)));
    }

    /**
     * Returns the adapter's own list, not a copy, so callers read or change the same option
     * objects the rows display.
     */
    public List<FileFilterOption> getList() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item layout's root layout_* attributes are not
        // applied from a parent.
        View view = View.inflate(context, R.layout.search_format_option_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FileFilterOption fileFilterOption = list.get(position);
        holder.ivFileIcon.setImageResource(fileFilterOption.getImageId());
        holder.tvFileTypeName.setText(fileFilterOption.getText());
        // A checked option gets the light blue colour; others get the theme colour resolved from
        // the attribute.
        holder.tvFileTypeName.setTextColor(fileFilterOption.isChecked() ? ContextCompat.getColor(context, R.color.md_light_blue_500) : ConfigUtils.getAttributeColor(context, R.attr.color_oa_333333_white));
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing, not even a change to the checked
                // flags.
                if (lisenter != null) {
                    // Single selection: every flag is cleared first so only the tapped option ends
                    // up checked.
                    for (FileFilterOption filterOption : list) {
                        filterOption.setChecked(false);
                    }
                    fileFilterOption.setChecked(true);
                    // position is the value captured at bind time, so it is only accurate while
                    // the list stays unchanged after binding.
                    lisenter.onItemClick(position, fileFilterOption);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnFilterOptionItemClickLisenter(OnFilterOptionItemClickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivFileIcon;
        private final TextView tvFileTypeName;
        private final RelativeLayout rlItem;

        public ViewHolder(View view) {
            super(view);
            ivFileIcon = view.findViewById(R.id.ivFileIcon);
            tvFileTypeName = view.findViewById(R.id.tvFileTypeName);
            rlItem = view.findViewById(R.id.rlItem);
        }
    }


    public interface OnFilterOptionItemClickLisenter {
        void onItemClick(int position, FileFilterOption fileFilterOption);
    }
}
