/*
 * Shows a document's sign-off records as a vertical timeline, using the same row layout as the
 * approval log but in the order received. The factory stores the list together with a flag, and
 * initData reads both back before binding rows. Voice controls in the shared layout are hidden on
 * every row.
 */
package com.normelia.module.complaint.fragment;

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
import com.normelia.module.complaint.entity.FileBox;
import com.normelia.module.complaint.presenter.WorkPresenter;

import java.io.Serializable;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Description:签阅
 */
public class DocQYFragment extends WGAFragment<WorkPresenter> {
    /**
     * Bundle key for the list of sign-off records.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key for the boolean flag.
     */
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView recyclerview;
    private ViewGroup frContent;
    /**
     * False whenever the flag was not stored.
     */
    private boolean isDefaultShowSign;

    public DocQYFragment() {
    }

    /**
     * The flag is written only when the list is non-null, so a null list drops it as well.
     */
    public static DocQYFragment newInstance(List<FileBox> logs, boolean isDefaultShowSign) {
        DocQYFragment fragment = new DocQYFragment();
        Bundle args = new Bundle();
        if (logs != null) {
            args.putSerializable(ARG_PARAM1, (Serializable) logs);
            args.putSerializable(ARG_PARAM2, isDefaultShowSign);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_doc_qy;
    }

    @Override
    public void initView(Bundle rootView, View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
        frContent = view.findViewById(R.id.frContent);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            List<FileBox> logs = (List<FileBox>) getArguments().getSerializable(ARG_PARAM1);
            // param2 is only stored together with a non-null list
            Boolean showSign = (Boolean) getArguments().getSerializable(ARG_PARAM2);
            // Null-safe unboxing: a missing flag becomes false instead of throwing.
            isDefaultShowSign = showSign != null && showSign;
            if (logs != null) {
                initRecycle(logs);
            } else {
                // A null list puts the placeholder in the root view, while an empty list puts it
                // in frContent inside initRecycle.
                ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
            }
        }
    }

    private void initRecycle(List<FileBox> logs) {
        // Returning early means no adapter is built for an empty list.
        if (logs == null || logs.size() == 0) {
            ConfigUtils.emptyData(getContext(), frContent);
            return;
        }
        CommAdapter<FileBox> adapter = new CommAdapter<FileBox>(getContext(), R.layout.complaint_recycle_item_flow, logs) {
            @Override
            public void convert(ViewHolder holder, FileBox item, int position) {
                super.convert(holder, item, position);
                // The approval-log row layout is reused, so both of its voice elements are hidden
                // here.
                holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);
                holder.setVisibility(R.id.tvVoiceContent, View.GONE);
                // Defaults are restored on every bind because recycled rows may still carry the
                // first-row highlight.
                int colorRed = ContextCompat.getColor(DocQYFragment.this.getContext(), R.color.textLabel);
                holder.setVisibility(R.id.vTopLine, View.VISIBLE).setVisibility(R.id.vBottomLine, View.VISIBLE).setVisibility(R.id.vDot, View.VISIBLE).setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, colorRed)
                        .setTextColor(R.id.tv2, colorRed)
                        .setTextColor(R.id.tv3, colorRed)
                        .setTextColor(R.id.tv4, colorRed)
                        .setText(R.id.tv1, String.format("接收人：%s", item.getSignUserName()))
                        .setText(R.id.tv2, String.format("分发人：%s", item.getFFUserName()))
                        .setText(R.id.tv3, String.format("签阅时间：%s", item.getSignTime()))
                        .setText(R.id.tv4, String.format("签阅意见：%s", item.getSignOpinion()));
                // Unlike the approval log, the list is not reversed, so the first record received
                // is highlighted. With two records, position 0 is green without a top line and
                // position 1 hides its bottom line.
                if (position == 0) {
                    int colorGreen = ContextCompat.getColor(DocQYFragment.this.getContext(), R.color.green_normal);
                    holder.setTextColor(R.id.tv1, colorGreen)
                            .setTextColor(R.id.tv2, colorGreen)
                            .setTextColor(R.id.tv3, colorGreen)
                            .setTextColor(R.id.tv4, colorGreen)
                            .setVisibility(R.id.vTopLine, View.INVISIBLE).setVisibility(R.id.vDot, View.GONE).setVisibility(R.id.vDotBig, View.VISIBLE);
                } else if (position + 1 == logs.size()) {
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
            }
        };
        recyclerview.setAdapter(adapter);
        // Uses the application context, so the layout manager does not depend on the fragment's
        // context.
        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        recyclerview.setHasFixedSize(true);
        OverScrollDecoratorHelper.setUpOverScroll(recyclerview, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
    }


}
