/*
 * Lists distribution and sign-off records as the same vertical timeline used for flow logs, from a
 * list passed through newInstance arguments. Each row formats four labelled fields from a
 * FileBoxInfo into the label views, the first row is highlighted with the large dot, and the last
 * row drops its lower line.
 */
package com.normelia.module_smart_emergency.history;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.history.entity.FileBoxInfo;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;

import java.io.Serializable;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HistoryQYFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HistoryQYFragment extends WGAFragment<WorkPresenter> {

    /**
     * Bundle key that newInstance writes and initData reads back for the record list.
     */
    private static final String ARG_PARAM1 = "param1";
    private RecyclerView recyclerview;

    public HistoryQYFragment() {
        // Required empty public constructor
    }


    /**
     * The list is cast to Serializable, so the List implementation passed in must be serializable
     * or the cast throws.
     */
    public static HistoryQYFragment newInstance(List<FileBoxInfo> datas) {
        HistoryQYFragment fragment = new HistoryQYFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) datas);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_doc_qy;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
    }

    @Override
    public void initData() {
        // Without arguments or a stored list, nothing is bound and the list stays blank.
        if (getArguments() != null && getArguments().getSerializable(ARG_PARAM1) != null) {
            List<FileBoxInfo> datas = (List<FileBoxInfo>) getArguments().getSerializable(ARG_PARAM1);
            if (datas != null) {
                initRecycle(datas);
            } else {
                ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
            }
            return;
        }
    }


    private void initRecycle(List<FileBoxInfo> datas) {
        // Reuses the flow row layout but writes caption and value together into tv1–tv4 through
        // String.format, so the separate value views are left untouched; a null field is formatted
        // as the text "null".
        CommAdapter commAdapter = new CommAdapter<FileBoxInfo>(getContext(), R.layout.smart_emergency_work_recycle_item_flow, datas) {
            @Override
            public void convert(ViewHolder holder, FileBoxInfo info, int position) {
                super.convert(holder, info, position);
                int color1 = ContextCompat.getColor(HistoryQYFragment.this.getContext(), R.color.textLabel);
                holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, color1)
                        .setTextColor(R.id.tv2, color1)
                        .setTextColor(R.id.tv3, color1)
                        .setTextColor(R.id.tv4, color1)

                        .setText(R.id.tv1, String.format("分发人：%s", info.getAddUser()))
                        .setText(R.id.tv2, String.format("接收人：%s", info.getUserName()))
                        .setText(R.id.tv3, String.format("签阅时间：%s", info.getFDateTime()))
                        .setText(R.id.tv4, String.format("签阅意见：%s", info.getReadFlag()));
                // The first row is drawn in green with the large dot and no upper line. With a
                // one-item list, position 0 takes this branch, so that row keeps its bottom line.
                if (position == 0) {
                    int color = ContextCompat.getColor(HistoryQYFragment.this.getContext(), R.color.green_normal);
                    holder.setTextColor(R.id.tv1, color)//部分字体颜色
                            .setTextColor(R.id.tv2, color)
                            .setTextColor(R.id.tv3, color)
                            .setTextColor(R.id.tv4, color)

                            .setVisibility(R.id.vTopLine, View.INVISIBLE)
                            .setVisibility(R.id.vDot, View.GONE)
                            .setVisibility(R.id.vDotBig, View.VISIBLE);//竖线显示大点！

                } else if (position + 1 == datas.size()) {//最后一个item,隐藏底部竖线
                    // For four rows, position 3 gives 3 + 1 == 4, so the timeline ends at the last
                    // dot.
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
            }
        };
        // An empty list still gets an adapter and simply shows no rows; this screen has no empty
        // view for that case.
        recyclerview.setAdapter(commAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        recyclerview.setHasFixedSize(true);//固定宽高，提升RecyclerView效率
    }

}
