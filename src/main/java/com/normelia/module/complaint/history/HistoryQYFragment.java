/*
 * Shows the sign-off log of a document as a timeline built from a FileBoxInfo list passed in the
 * fragment arguments. initData reads the list back, and initRecycle binds each entry's
 * distributor, receiver, time and read flag into the same timeline row layout. The first entry is
 * highlighted in green with the large dot, and the last entry hides its bottom line.
 */
package com.normelia.module.complaint.history;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.history.entity.FileBoxInfo;
import com.normelia.module.complaint.presenter.WorkPresenter;

import java.io.Serializable;
import java.util.List;

/**
 * 签阅日志
 */
public class HistoryQYFragment extends WGAFragment<WorkPresenter> {

    /**
     * Key shared by newInstance and initData for the list argument.
     */
    private static final String ARG_PARAM1 = "param1";
    private RecyclerView recyclerview;


    /**
     * The list is cast to Serializable, so the caller must pass a serializable List
     * implementation, or the cast throws ClassCastException.
     */
    public static HistoryQYFragment newInstance(List<FileBoxInfo> mData) {
        HistoryQYFragment fragment = new HistoryQYFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) mData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_doc_qy;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        recyclerview = view.findViewById(R.id.recyclerview);

    }

    @Override
    public void initData() {
        // Missing arguments or a missing list end here, so no list and no empty page are shown.
        if (getArguments() == null || getArguments().getSerializable(ARG_PARAM1) == null) {
            return;
        }
        List<FileBoxInfo> mData = (List<FileBoxInfo>) getArguments().getSerializable(ARG_PARAM1);
        if (mData != null)
            initRecycle(mData);
        else
            //显示空数据页面
            ConfigUtils.emptyData(getContext(), (ViewGroup) getView());

    }

    private void initRecycle(List<FileBoxInfo> mData) {
        // Every row is first reset to default colours and visibility because recycled holders keep
        // the state of their previous row.
        CommAdapter adapter = new CommAdapter<FileBoxInfo>(getContext(), R.layout.complaint_recycle_item_flow, mData) {
            @Override
            public void convert(ViewHolder holder, FileBoxInfo item, int position) {
                super.convert(holder, item, position);

                int normalColor = ContextCompat.getColor(HistoryQYFragment.this.getContext(), R.color.textLabel);
                holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, normalColor)
                        .setTextColor(R.id.tv2, normalColor)
                        .setTextColor(R.id.tv3, normalColor)
                        .setTextColor(R.id.tv4, normalColor)
                        .setText(R.id.tv1, String.format("分发人：%s", item.getAddUser()))
                        .setText(R.id.tv2, String.format("接收人：%s", item.getUserName()))
                        .setText(R.id.tv3, String.format("签阅时间：%s", item.getFDateTime()))
                        .setText(R.id.tv4, String.format("签阅意见：%s", item.getReadFlag()));
                // Position 0 is the newest node; with a single entry only this branch runs, so its
                // bottom line stays visible.
                if (position == 0) {
                    //修改当前节点的颜色
                    int greenColor = ContextCompat.getColor(HistoryQYFragment.this.getContext(), R.color.green_normal);
                    holder.setTextColor(R.id.tv1, greenColor)
                            .setTextColor(R.id.tv2, greenColor)
                            .setTextColor(R.id.tv3, greenColor)
                            .setTextColor(R.id.tv4, greenColor)
                            .setVisibility(R.id.vTopLine, View.INVISIBLE)
                            .setVisibility(R.id.vDot, View.GONE)
                            .setVisibility(R.id.vDotBig, View.VISIBLE);
                } else if (position + 1 == mData.size()) {
                    // The last row hides its bottom line so the line ends at the final dot; e.g.
                    // size 4 gives position 3.
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
            }
        };

        recyclerview.setAdapter(adapter);

        // The layout manager is built with the application context from Utils.
        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        recyclerview.setHasFixedSize(true);
    }

}
