/*
 * Lets the user pick a preset opinion text and hands it back to the calling screen as an activity
 * result. initData reads the document type from the KEY_DOC_TYPE extra and, when it is non-empty,
 * asks WorkPresenter for the matching opinions, which arrive through getOpinions and replace the
 * adapter's data. Tapping an opinion row or the signature text puts that text under
 * DocApprovalActivity.KEY_SELECTED_OPINION, sets RESULT_OK and finishes.
 */
package com.normelia.module.complaint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.Opinion;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IOpinionView;

import java.util.List;

/**
 * 预设意见
 */

public class PreinstallOpinionActivity extends WGAActivity<WorkPresenter> implements IOpinionView {
    /**
     * Intent extra the caller sets to choose which document type's opinions are loaded.
     */
    public static final String KEY_DOC_TYPE = "key_doc_type";
    private TextView tvSignature;
    private RecyclerView rcvOpinionList;

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_preinstall_opinion;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvSignature = findViewById(R.id.tvSignature);
        rcvOpinionList = findViewById(R.id.rcvOpinionList);
    }

    @Override
    public void initData() {
        setTitle("预设意见");
        mPresenter = new WorkPresenter(this);
        String docType = getIntent().getStringExtra(KEY_DOC_TYPE);
        // With a missing or empty type no request is sent and the list stays empty.
        if (!TextUtils.isEmpty(docType)) mPresenter.getAllOpinions(docType);
        //初始化列表
        ConfigUtils.configRecycleView(rcvOpinionList);
        opinionAdapter = new CommAdapter<Opinion>(mActivity, R.layout.complaint_recycle_item_opinion) {
            @Override
            public void convert(ViewHolder holder, Opinion item, int position) {
                super.convert(holder, item, position);
                // The check icon follows the item's isChecked flag, choosing between the checked
                // and unchecked square drawables.
                holder.setText(R.id.tvName, item.getOpinion())
                        .setImageResource(R.id.ivCheck, item.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                Opinion selectedData = getItem(position);
                Intent intent = new Intent();
                // Only the opinion text is returned, not the Opinion object, so the caller reads a
                // plain string under this key.
                intent.putExtra(DocApprovalActivity.KEY_SELECTED_OPINION, selectedData.getOpinion());
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        rcvOpinionList.setAdapter(opinionAdapter);

        //绑定签名监听
        tvSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Returns whatever text the signature view currently shows, under the same key as
                // an opinion row, so the caller handles both alike.
                intent.putExtra(DocApprovalActivity.KEY_SELECTED_OPINION, tvSignature.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Assigned in initData; getOpinions relies on it being set before a result is delivered.
     */
    CommAdapter<Opinion> opinionAdapter;

    @Override
    public void getOpinions(List<Opinion> data) {
        // Clears before adding, so each result replaces the previous list instead of extending it.
        opinionAdapter.getDatas().clear();
        opinionAdapter.addAll(data);
        opinionAdapter.notifyDataSetChanged();
    }

}
