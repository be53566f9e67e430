/*
 * Shows the approval history of one document as a vertical timeline, under a header naming a step,
 * its default user and a title. newInstance puts the step and title into the argument bundle.
 * initData reads them, takes the document id from the "Id" extra of the host activity's intent,
 * and creates the presenter that lazyLoad needs. lazyLoad asks the presenter for records by that
 * id, and onGetRecord either shows an empty placeholder or builds the list. The list does not
 * scroll itself; its enclosing NestedScrollView scrolls and gets the bounce effect.
 */
package com.normelia.module.work.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.LazyListFragment;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.model.QZFDocDetail;
import com.normelia.module.work.model.QZFRecordModel;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.util.NestedScrollViewOverScrollDecorAdapter;
import com.normelia.module.work.view.IQZFRecordView;

import java.util.List;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

/**
 * Description: 办事流程
 */
public class QZFDocFlowLogFragment extends LazyListFragment<WorkPresenter> implements IQZFRecordView {

    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private FrameLayout frContent;
    private RecyclerView recyclerview;
    private TextView tvTitle;
    private TextView tvStep;
    private TextView tvStepUser;
    private NestedScrollView scrollView;

    /**
     * Starts empty, but getStringExtra returns null when the intent has no "Id" extra, so the id
     * passed to getApproveRecords can be null.
     */
    private String id_2 = "";

    /**
     * The step is stored as a Serializable under "param2" and the title under "param3"; initData
     * reads back the same keys.
     */
    public static QZFDocFlowLogFragment newInstance(QZFDocDetail.StepsBean stepsBean, String title) {
        QZFDocFlowLogFragment fragment = new QZFDocFlowLogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM2, stepsBean);
        args.putString(ARG_PARAM3, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.work_fragment_doc_flow_log;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        frContent = rootView.findViewById(R.id.frContent);
        recyclerview = rootView.findViewById(R.id.recyclerview);
        scrollView = rootView.findViewById(R.id.scrollView);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvStep = rootView.findViewById(R.id.tvStep);
        tvStepUser = rootView.findViewById(R.id.tvStepUser);
    }

    @Override
    public void initData() {

        if (getActivity().getIntent() != null) {
            id_2 = getActivity().getIntent().getStringExtra("Id");
        }

        if (getArguments() != null) {
            QZFDocDetail.StepsBean stepsBean = (QZFDocDetail.StepsBean) getArguments().getSerializable(ARG_PARAM2);
            String title = getArguments().getString(ARG_PARAM3);

            if (stepsBean != null) {
                // Header values come only from the step passed to newInstance; a missing step name
                // or user name shows as empty text.
                tvStep.setText(stepsBean.getStepName() != null ? stepsBean.getStepName() : "");
                tvStepUser.setText(stepsBean.getDefaultUserName() != null ? stepsBean.getDefaultUserName() : "");
            }
            if (title != null) {
                // Line breaks are stripped so the title shows as one run of text, e.g. "A\nB"
                // becomes "AB".
                tvTitle.setText(title.replace("\n", ""));
            }
        }

        // lazyLoad calls this presenter, so initData must run before lazyLoad.
        mPresenter = new WorkPresenter(this);
    }

    private void initRecycle(List<QZFRecordModel> mData) {
        // The adapter is built before the empty check below, but it is attached only when there is
        // data.
        CommAdapter<QZFRecordModel> adapter = new CommAdapter<QZFRecordModel>(getContext(), R.layout.work_recycle_item_flow, mData) {
            @Override
            public void convert(ViewHolder holder, QZFRecordModel item, int pos) {
                super.convert(holder, item, pos);
                int textLabel = ContextCompat.getColor(QZFDocFlowLogFragment.this.getContext(), R.color.textLabel);
                int normalTextValue = ConfigUtils.getAttributeColor(QZFDocFlowLogFragment.this.getContext(), R.attr.color_oa_333333_white);

                // Every bind first resets lines, dots and colours to their defaults because
                // ViewHolders are recycled; the position checks below then only hide one connector
                // line.
                holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, textLabel)
                        .setTextColor(R.id.tv2, textLabel)
                        .setTextColor(R.id.tv3, textLabel)
                        .setTextColor(R.id.tv4, textLabel)
                        .setTextColor(R.id.tvValue1, normalTextValue)
                        .setTextColor(R.id.tvValue2, normalTextValue)
                        .setTextColor(R.id.tvValue3, normalTextValue)
                        .setTextColor(R.id.tvValue4, normalTextValue)
                        .setText(R.id.tv1, "审批人：")
                        .setText(R.id.tv2, "流出步骤：")
                        .setText(R.id.tv3, "审批时间：")
                        .setText(R.id.tv4, "审批意见：")
                        .setText(R.id.tvValue1, item.getNowAppName())
                        .setText(R.id.tvValue2, item.getStepName())
                        .setText(R.id.tvValue3, item.getSignTime())
                        .setText(R.id.tvValue4, item.getOpinion());

                // The first row hides its top line and the last row hides its bottom line. With a
                // single record, pos 0 takes the first branch, so only the top line is hidden and
                // the bottom line stays visible.
                if (pos == 0) {
                    //首尾时上下保持起点位置一致。
                    holder.setVisibility(R.id.vTopLine, View.INVISIBLE);

                } else if (pos + 1 == mData.size()) {
                    //首尾时上下保持起点位置一致。
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }

                // The voice work-log area is hidden on every row.
                holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);
            }

        };

        // An empty list puts the placeholder into frContent and hides the whole scroll view.
        if (mData == null || mData.size() == 0) {
            ConfigUtils.emptyData(getContext(), frContent);
            scrollView.setVisibility(View.GONE);
            return;
        }
        recyclerview.setVisibility(View.VISIBLE);
        recyclerview.setAdapter(adapter);
        // Vertical scrolling is turned off here, so the enclosing NestedScrollView does all the
        // scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp()) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        // The decorator is not stored; creating it attaches the bounce effect to the scroll view.
        new VerticalOverScrollBounceEffectDecorator(new NestedScrollViewOverScrollDecorAdapter(scrollView));
    }

    @Override
    protected void lazyLoad() {
        // The records come back through onGetRecord.
        mPresenter.getApproveRecords(id_2);
    }


    @Override
    public void onGetRecord(List<? extends QZFRecordModel> data) {
        // A null or empty result puts the placeholder into the fragment's root view, not into
        // frContent.
        if (data == null || data.isEmpty()) {
            ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
        } else {
            initRecycle((List<QZFRecordModel>) data);
        }
    }

    @Override
    public void loadError() {

    }


}
