/*
 * Shows the distribution and sign-off records of a document as a timeline. Each row gives the
 * receiver, marked as handler (承办) or reader (传阅), and then the distributor, the signing time and
 * the opinion. initData reads "Id" and "DocType" from the host activity's intent and unpacks the
 * fragment arguments. lazyLoad creates the presenter and requests approval records with those two
 * values. getRecord passes the result's "ff" list to initRecycle, or shows an empty placeholder
 * when that list is missing or empty.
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
 * Description:签阅
 */
public class QZFDocQYFragment extends LazyListFragment<WorkPresenter> implements IRecordView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView recyclerview;
    private ViewGroup frContent;
    private TextView tv1;
    private String id_2 = "";
    /**
     * Used when the intent has no "DocType" extra; getIntExtra falls back to the same value 2.
     */
    private int docType = 2;
    private boolean isDefaultShowSign;

    /**
     * The list is stored only when it is non-null. Its cast to Serializable requires the concrete
     * list to be serializable, otherwise a ClassCastException is thrown. The flag is boxed and
     * always stored.
     */
    public static QZFDocQYFragment newInstance(List<FileBox> param1, boolean param2) {
        QZFDocQYFragment fragment = new QZFDocQYFragment();
        Bundle args = new Bundle();
        if (param1 != null) {
            args.putSerializable(ARG_PARAM1, (Serializable) param1);
        }
        args.putSerializable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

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
        if (getActivity().getIntent() != null) {
            id_2 = getActivity().getIntent().getStringExtra("Id");
            docType = getActivity().getIntent().getIntExtra("DocType", 2);
        }

        if (getArguments() != null) {
            List<FileBox> files = (List<FileBox>) getArguments().getSerializable(ARG_PARAM1);
            // Unboxing throws if "param2" is absent; arguments built through newInstance always
            // contain it.
            isDefaultShowSign = (boolean) getArguments().getSerializable(ARG_PARAM2);
        }

    }


    private void initRecycle(List<FileBox> mData) {
        // An empty or null list shows the placeholder in frContent, and no adapter is attached.
        if (mData == null || mData.size() == 0) {
            ConfigUtils.emptyData(getContext(), frContent);
            return;
        }
        CommAdapter<FileBox> adapter = new CommAdapter<FileBox>(getContext(), R.layout.work_recycle_item_flow, mData) {
            @Override
            public void convert(ViewHolder holder, FileBox item, int pos) {
                super.convert(holder, item, pos);
                // The voice widgets are hidden on every bind, because the shared row layout
                // carries them.
                holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);
                holder.setVisibility(R.id.tvVoiceContent, View.GONE);

                int textLabel = ContextCompat.getColor(QZFDocQYFragment.this.getContext(), R.color.textLabel);

                // Defaults are reset on every bind for recycled holders. Values are joined to
                // their labels with String.format, which prints a null value as "null", e.g. a
                // null signing time gives "签阅时间：null".
                holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, textLabel)
                        .setTextColor(R.id.tv2, textLabel)
                        .setTextColor(R.id.tv3, textLabel)
                        .setTextColor(R.id.tv4, textLabel)
                        .setText(R.id.tv2, String.format("分发人：%s", item.getFFUserName()))
                        .setText(R.id.tv3, String.format("签阅时间：%s", item.getSignTime()))
                        .setText(R.id.tv4, String.format("签阅意见：%s", item.getSignOpinion()));

                // Handler rows go through Html.fromHtml so the "（承办）" suffix renders in red; other
                // rows set plain text. The tv1 field only keeps the last handler row that was
                // bound.
                if (item.isIsHandle()) {
                    tv1 = (TextView) holder.getView(R.id.tv1);
                    tv1.setText(Html.fromHtml(String.format("接收人：%s%s", item.getSignUserName(), "<font color='#FF6666'>（承办）</font>")));
                } else {
                    holder.setText(R.id.tv1, String.format("接收人：%s%s", item.getSignUserName(), "（传阅）"));
                }

                // Only the last row hides its connector line; the first row keeps its top line. A
                // single record (pos 0, size 1) therefore hides only its bottom line.
                if (pos + 1 == mData.size()) {
                    //首尾时上下保持起点位置一致。
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
            }

        };

        recyclerview.setAdapter(adapter);

        // Unlike the flow log, this list scrolls itself, and the bounce effect is attached to the
        // RecyclerView directly.
        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        recyclerview.setHasFixedSize(true);

        OverScrollDecoratorHelper.setUpOverScroll(recyclerview, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
    }

    @Override
    protected void lazyLoad() {
        // A new presenter is created on each lazyLoad call and replaces any earlier one.
        mPresenter = new WorkPresenter(this);
        mPresenter.getApprovalRecord(id_2, docType);
    }

    @Override
    public void getRecord(ApprovalRecord result) {
        // A null result, or a missing or empty "ff" list, puts the placeholder into the fragment's
        // root view.
        if (result == null || result.getFf() == null || result.getFf().isEmpty()) {
            ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
        } else {
            initRecycle(result.getFf());
        }
    }
}
