/*
 * Shows, inside a lazily loaded list fragment, the distribution records of one document: who
 * handed it out, who received it, when they signed it and their opinion. initData reads the
 * document id and type from the host activity's intent. lazyLoad then asks WorkPresenter for the
 * approval record. The presenter answers through the IRecordView callback getRecord, which passes
 * the record's FileBox list to initRecycle. initRecycle builds a vertical timeline adapter, or
 * shows the empty-data view when there is nothing to list.
 */
package com.normelia.module_smart_emergency.fragment;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.ApprovalRecord;
import com.normelia.module_smart_emergency.entity.FileBox;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IRecordView;

import java.io.Serializable;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class DocQYFragment extends LazyListFragment<WorkPresenter> implements IRecordView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView recyclerview;

    /**
     * Starts as an empty string but is overwritten in initData by the "Id" extra, which is null
     * when the intent has no such extra.
     */
    private String id_2 = "";
    /**
     * The default of 2 matches the fallback passed to getIntExtra, so the type stays 2 whether or
     * not the intent carries "DocType".
     */
    private int docType = 2;

    private ViewGroup frContent;
    private TextView tv1;
    private boolean isDefaultShowSign;

    /**
     * The list is cast to Serializable, so the caller must pass a list class that implements it,
     * or the cast throws ClassCastException; a null list is simply not stored.
     */
    public static DocQYFragment newInstance(List<FileBox> param1, boolean param2) {
        DocQYFragment fragment = new DocQYFragment();
        Bundle args = new Bundle();
        if (param1 != null) {
            args.putSerializable(ARG_PARAM1, (Serializable) param1);
        }
        // The boolean is autoboxed to a Serializable Boolean, and initData casts it back.
        args.putSerializable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_doc_qy;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        recyclerview = rootView.findViewById(R.id.recyclerview);
        frContent = rootView.findViewById(R.id.frContent);
    }

    @Override
    public void initData() {
        // The id and type come from the host activity's intent, not from the fragment arguments,
        // so every instance in the same activity loads the same record.
        if (getActivity().getIntent() != null) {
            id_2 = getActivity().getIntent().getStringExtra("Id");
            docType = getActivity().getIntent().getIntExtra("DocType", 2);
        }
        if (getArguments() != null) {
            List<FileBox> fileBoxList = (List<FileBox>) getArguments().getSerializable(ARG_PARAM1);
            // newInstance always writes ARG_PARAM2, so this unboxing cast finds a value when the
            // fragment was created through it.
            isDefaultShowSign = (boolean) getArguments().getSerializable(ARG_PARAM2);
        }
    }

    private void initRecycle(List<FileBox> fileBoxList) {
        // This empty state is drawn into frContent; getRecord handles a missing or empty list
        // earlier and uses the root view instead.
        if (fileBoxList == null || fileBoxList.size() == 0) {
            ConfigUtils.emptyData(getContext(), frContent);
            return;
        }

        CommAdapter<FileBox> adapter = new CommAdapter<FileBox>(getContext(), R.layout.smart_emergency_work_recycle_item_flow, fileBoxList) {
            @Override
            public void convert(ViewHolder holder, FileBox fileBox, int position) {
                super.convert(holder, fileBox, position);
                holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);
                holder.setVisibility(R.id.tvVoiceContent, View.GONE);

                int contextCompatColor = ContextCompat.getColor(DocQYFragment.this.getContext(), R.color.textLabel);
                // Every property is set again on each bind because RecyclerView reuses rows, so a
                // row that was last in a previous bind gets its bottom line back here.
                holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, contextCompatColor)
                        .setTextColor(R.id.tv2, contextCompatColor)
                        .setTextColor(R.id.tv3, contextCompatColor)
                        .setTextColor(R.id.tv4, contextCompatColor)
                        .setText(R.id.tv2, String.format("分发人：%s", fileBox.getFFUserName()))
                        .setText(R.id.tv3, String.format("签阅时间：%s", fileBox.getSignTime()))
                        .setText(R.id.tv4, String.format("签阅意见：%s", fileBox.getSignOpinion()));

                // Rows the receiver handles get an HTML red suffix, which is why Html.fromHtml is
                // used here; circulated rows get a plain-text suffix through the holder.
                if (fileBox.isIsHandle()) {
                    tv1 = holder.getView(R.id.tv1);
                    tv1.setText(Html.fromHtml(String.format("接收人：%s%s",
                            fileBox.getSignUserName(), "<font color='#FF6666'>（承办）</font>")));
                }else {
                    holder.setText(R.id.tv1, String.format("接收人：%s%s",
                            fileBox.getSignUserName(), "（传阅）"));
                }

                // The last row hides its connector line below the dot: with 3 records, position 2
                // gives 2 + 1 == 3.
                if (position + 1 == fileBoxList.size()) {
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
            }
        };
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        recyclerview.setHasFixedSize(true);
        OverScrollDecoratorHelper.setUpOverScroll(recyclerview, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
    }

    @Override
    protected void lazyLoad() {
        // The presenter is created here, at first lazy load, so getApprovalRecord uses the id_2
        // and docType already read by initData; the result comes back through getRecord.
        mPresenter = new WorkPresenter(this);
        mPresenter.getApprovalRecord(id_2, docType);
    }

    @Override
    public void getRecord(ApprovalRecord record) {
        // A null record, a null ff list or an empty one all end in the empty-data view over the
        // whole fragment root, and no adapter is set.
        if (record == null || record.getFf() == null || record.getFf().isEmpty()) {
            ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
            return;
        }

        List<FileBox> fileBoxList = record.getFf();
        initRecycle(fileBoxList);
    }
}
