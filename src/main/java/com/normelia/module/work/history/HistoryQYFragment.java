/*
 * Shows read-receipt records from a serialized FileBoxInfo list as a vertical timeline.
 * newInstance stores the list in the arguments and initData reads it back and builds the adapter.
 * Each row shows the distributor, recipient, read time and read opinion. The first row is drawn
 * green with the big dot, and the last row hides its bottom connector line.
 */
package com.normelia.module.work.history;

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
import com.normelia.module.work.R;
import com.normelia.module.work.history.entity.FileBoxInfo;
import com.normelia.module.work.presenter.WorkPresenter;

import java.io.Serializable;
import java.util.List;

public class HistoryQYFragment extends WGAFragment<WorkPresenter> {
    private static final String ARG_PARAM1 = "param1";

    public HistoryQYFragment() {
        // Required empty public constructor
    }

    public static HistoryQYFragment newInstance(List<FileBoxInfo> param1) {
        HistoryQYFragment fragment = new HistoryQYFragment();
        Bundle args = new Bundle();
        // Cast to Serializable, so the caller must pass a serializable List implementation or a
        // ClassCastException is thrown here.
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView recyclerview;

    @Override
    public int intiLayout() {
        return R.layout.work_fragment_doc_qy;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
    }

    @Override
    public void initData() {
        // When the argument is missing, no adapter is built and the list stays blank.
        if (getArguments() != null && getArguments().getSerializable(ARG_PARAM1) != null) {
            List<FileBoxInfo> fileBoxList = (List<FileBoxInfo>) getArguments().getSerializable(ARG_PARAM1);
            if (fileBoxList != null) {
                initRecycle(fileBoxList);
            } else {
                ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
            }
        }
    }

    private void initRecycle(List<FileBoxInfo> fileBoxList) {
        // Rows are recycled, so defaults are restored before the position overrides. Labels and
        // values are joined by String.format, so a null getter shows the text "null" after the
        // label.
        CommAdapter adapter = new CommAdapter<FileBoxInfo>(getContext(), R.layout.work_recycle_item_flow, fileBoxList) {
            @Override
            public void convert(final ViewHolder holder, final FileBoxInfo fileBoxQy, final int position) {
                super.convert(holder, fileBoxQy, position);
                int color = ContextCompat.getColor(HistoryQYFragment.this.getContext(), R.color.textLabel);
                holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)

                        .setTextColor(R.id.tv1, color)
                        .setTextColor(R.id.tv2, color)
                        .setTextColor(R.id.tv3, color)
                        .setTextColor(R.id.tv4, color)

                        .setText(R.id.tv1, String.format("分发人：%s", fileBoxQy.getAddUser()))
                        .setText(R.id.tv2, String.format("接收人：%s", fileBoxQy.getUserName()))
                        .setText(R.id.tv3, String.format("签阅时间：%s", fileBoxQy.getFDateTime()))
                        .setText(R.id.tv4, String.format("签阅意见：%s", fileBoxQy.getReadFlag()));
                // With three records, row 0 turns green with the big dot and no top line, row 2
                // loses its bottom line, and row 1 keeps the defaults.
                if (position == 0) {
                    int green = ContextCompat.getColor(HistoryQYFragment.this.getContext(), R.color.green_normal);

                    holder.setTextColor(R.id.tv1, green)
                            .setTextColor(R.id.tv2, green)
                            .setTextColor(R.id.tv3, green)
                            .setTextColor(R.id.tv4, green)

                            .setVisibility(R.id.vTopLine, View.INVISIBLE)
                            .setVisibility(R.id.vDot, View.GONE)
                            .setVisibility(R.id.vDotBig, View.VISIBLE);
                } else if (position + 1 == fileBoxList.size()) {
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
            }
        };
        // No empty-list placeholder here; an empty list simply yields no rows.
        recyclerview.setAdapter(adapter);

        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        recyclerview.setHasFixedSize(true);//提高性能

    }
}
