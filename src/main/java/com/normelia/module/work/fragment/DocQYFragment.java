/*
 * Shows the read-and-sign (签阅) distribution trail of one document as a vertical timeline list.
 * initData takes the document id and type from the host activity's intent. lazyLoad then creates
 * the presenter and requests the approval record. The getRecord callback passes that record's ff
 * list to initRecycle, which binds one row per entry. An absent or empty list shows the shared
 * empty-data view instead.
 */
package com.normelia.module.work.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.LazyListFragment;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.ApprovalRecord;
import com.normelia.module.work.entity.FileBox;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IRecordView;

import java.io.Serializable;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * @描述： @全程签阅控件
 */

public class DocQYFragment extends LazyListFragment<WorkPresenter> implements IRecordView {

    /**
     * Bundle keys: ARG_PARAM1 holds the optional FileBox list and ARG_PARAM2 the boolean that
     * initData reads back into isDefaultShowSign.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the receiver TextView of the most recently bound handling row; each such bind
     * overwrites it.
     */
    private TextView tv1;

    /**
     * @param params1
     * @return A new instance of fragment DocQYFragment.（签阅控件）
     */
    public static DocQYFragment newInstance(List<FileBox> params1, boolean b) {
        DocQYFragment fragment = new DocQYFragment();
        Bundle args = new Bundle();
        if (params1!=null){
            args.putSerializable(ARG_PARAM1, (Serializable) params1);
        }

        args.putSerializable(ARG_PARAM2, b);

        fragment.setArguments(args);
        return fragment;
    }

    private ViewGroup frContent;
    private RecyclerView recyclerview;
    /**
     * docId starts empty and docType starts at 2 until initData reads the intent; 2 is also the
     * fallback when the intent has no "DocType" extra.
     */
    private String docId = "";
    private int docType = 2;
    private boolean isDefaultShowSign;

    @Override
    public int intiLayout() {
        return R.layout.work_fragment_doc_qy;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        recyclerview = rootView.findViewById(R.id.recyclerview);
        frContent = rootView.findViewById(R.id.frContent);
    }

    @Override
    public void initData() {
        // lazyLoad sends docId and docType to the presenter, so these intent values must be read
        // before it runs.
        if (getActivity().getIntent() != null) {
            docId = getActivity().getIntent().getStringExtra("Id");
            docType = getActivity().getIntent().getIntExtra("DocType", 2);
        }

        if (getArguments() != null) {
            List<FileBox> mList = (List<FileBox>) getArguments().getSerializable(ARG_PARAM1);
            // Unboxing cast; newInstance always puts this key, so it is present for fragments
            // built through newInstance.
            isDefaultShowSign = (boolean) getArguments().getSerializable(ARG_PARAM2);
        }

    }

    /**
     * A null or empty list puts the empty-data view into frContent and returns before any adapter
     * is attached.
     */
    private void initRecycle(List<FileBox> mList) {
        if (mList == null || mList.size() == 0) {
            ConfigUtils.emptyData(getContext(), frContent);
            return;
        }
        CommAdapter adapter = new CommAdapter<FileBox>(getContext(), R.layout.work_recycle_item_flow, mList) {
            @Override
            public void convert(ViewHolder holder, FileBox item, int position) {
                super.convert(holder, item, position);
                holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);
                holder.setVisibility(R.id.tvVoiceContent, View.GONE);
                int colorTxt = ContextCompat.getColor(getContext(), R.color.textLabel);
                // Each bind first resets both connector lines, the dot and all text colors. Rows
                // are recycled, so a view last used for the final row would otherwise keep its
                // hidden bottom line.
                holder.setVisibility(R.id.vTopLine, View.VISIBLE).setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE).setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, colorTxt).setTextColor(R.id.tv2, colorTxt)
                        .setTextColor(R.id.tv3, colorTxt).setTextColor(R.id.tv4, colorTxt)
                        .setText(R.id.tv2, String.format("分发人：%s", item.getFFUserName()))
                        .setText(R.id.tv3, String.format("签阅时间：%s", item.getSignTime()))
                        .setText(R.id.tv4, String.format("签阅意见：%s", item.getSignOpinion()));

                // Handling receivers get a red "（承办）" suffix rendered through Html markup; all
                // others get a plain "（传阅）" suffix.
                if (item.isIsHandle()) {
                    tv1 = (TextView) holder.getView(R.id.tv1);
                    tv1.setText(Html.fromHtml(String.format("接收人：%s%s", item.getSignUserName(), "<font color='#FF6666'>（承办）</font>")));
                } else {
                    holder.setText(R.id.tv1, String.format("接收人：%s%s", item.getSignUserName(), "（传阅）"));
                }
                // Only the last row hides its bottom connector, so the timeline stops at the final
                // entry; INVISIBLE keeps the row's spacing. With 3 entries this applies at
                // position 2.
                if (position == mList.size() - 1) {
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
            }
        };

        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        recyclerview.setHasFixedSize(true);
        OverScrollDecoratorHelper.setUpOverScroll(recyclerview, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

    }

    /**
     * Builds a new presenter on each call and requests the record for the current docId and
     * docType; the answer comes back through getRecord.
     */
    @Override
    protected void lazyLoad() {
        mPresenter = new WorkPresenter(this);
        mPresenter.getApprovalRecord(docId, docType);
    }

    @Override
    public void getRecord(ApprovalRecord e) {
        // Only a non-empty ff list is shown. Otherwise the empty-data view goes into the
        // fragment's root view, not into frContent as in initRecycle.
        if (e != null && e.getFf() != null && !e.getFf().isEmpty()) {
            initRecycle(e.getFf());
        } else {
            ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
        }
    }
}
