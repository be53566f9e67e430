/*
 * Renders each topic row of a list as a numbered heading, the topic name, and one child view per
 * attachment. Each attachment view shows the file name, a formatted size and an icon picked from
 * the file name. CommAdapter gets the row layout in the constructor and calls convert for each
 * position. convert rebuilds the attachment container from scratch every time, and each attachment
 * view routes its click to onItemClickListener with that attachment.
 */
package com.normelia.module.meeting_management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.meeting_management.R;
import com.normelia.module.meeting_management.model.MeetingModel;
import com.normelia.module.meeting_management.utils.ChineseNumberConverter;
import com.normelia.module.meeting_management.utils.FileUtil;

import java.util.List;

public class TopicAdapter extends CommAdapter<MeetingModel.TopicsListDTO> {

    public TopicAdapter(Context context, List<MeetingModel.TopicsListDTO> datas) {
        super(context, R.layout.meeting_mgt_item_topic, datas);
    }

    @Override
    public void convert(ViewHolder helper, MeetingModel.TopicsListDTO item, int position) {
        super.convert(helper, item, position);
        TextView tvTopic = helper.getTextView(R.id.tvTopic);
        TextView tvTopicIndex = helper.getTextView(R.id.tvTopicIndex);
        // The heading is a fixed label followed by getOrderId run through ChineseNumberConverter,
        // so it follows the stored order id rather than the row position.
        tvTopicIndex.setText("议题" + ChineseNumberConverter.convertNumberToChinese(item.getOrderId()));
        LinearLayout llContainer = helper.getView(R.id.llContainer);
        // Clearing first keeps attachment views from a previously bound item from piling up when a
        // row view is reused.
        llContainer.removeAllViews();
        tvTopic.setText(item.getTopicsName());
        List<MeetingModel.TopicsListDTO.AttachListDTO> attachList = item.getAttachList();
        // A null list leaves the container empty, so the row shows no attachments.
        if (attachList != null) {
            for (int i = 0; i < attachList.size(); i++) {
                MeetingModel.TopicsListDTO.AttachListDTO attachListDTO = attachList.get(i);
                View fileView = LayoutInflater.from(mContext).inflate(R.layout.meeting_mgt_item_file, null, false);
                TextView tvFileName = fileView.findViewById(R.id.tvFileName);
                TextView tvFileSize = fileView.findViewById(R.id.tvFileSize);
                ImageView ivFileIcon = fileView.findViewById(R.id.ivFileIcon);
                tvFileName.setText(attachListDTO.getFileName());
                tvFileSize.setText(FileUtil.formatFileSize(attachListDTO.getFileLength()));
                ivFileIcon.setImageResource(com.normelia.module.common.utils.CommUtils.getAttachmentIconRes(attachListDTO.getFileName()));
                fileView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener(attachListDTO);
                    }
                });

                llContainer.addView(fileView);
            }
        }

    }

    /**
     * Does nothing here; a subclass that overrides it receives the attachment whose view was
     * tapped.
     */
    public void onItemClickListener(MeetingModel.TopicsListDTO.AttachListDTO attachListDTO) {

    }


}
