/*
 * Lets the user pick a preset approval opinion and hands it back to the calling screen. The
 * document type arrives in KEY_DOC_TYPE and is used to request the opinions for that type, which
 * getOpinions later puts into the list. Tapping an opinion, or the signature text, puts that text
 * under DocApprovalActivity.KEY_SELECTED_OPINION, sets RESULT_OK and finishes.
 */
package com.normelia.module_smart_emergency.activity;

import android.app.Activity;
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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.Opinion;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IOpinionView;

import java.util.List;

public class PreinstallOpinionActivity extends WGAActivity<WorkPresenter> implements IOpinionView{

    /**
     * The caller supplies the document type under this key, and it decides which opinions are
     * requested.
     */
    public static final String KEY_DOC_TYPE = "key_doc_type";
    private TextView tvSignature;
    private RecyclerView rcvOpinionList;
    /**
     * getOpinions replaces this adapter's rows.
     */
    CommAdapter<Opinion> opinionAdapter;

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_activity_preinstall_opinion;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvSignature = findViewById(R.id.tvSignature);
        rcvOpinionList = findViewById(R.id.rcvOpinionList);
    }

    @Override
    public void initData() {
        setTitle("预设意见");
        // This screen uses the base class's mPresenter, not its own field.
        mPresenter = new WorkPresenter(PreinstallOpinionActivity.this);
        String docType = getIntent().getStringExtra(KEY_DOC_TYPE);
        // With no document type, nothing is requested and the list stays empty.
        if (!TextUtils.isEmpty(docType)) {
            mPresenter.getAllOpinions(docType);
        }
        ConfigUtils.configRecycleView(rcvOpinionList);
        opinionAdapter = new CommAdapter<Opinion>(mActivity, R.layout.smart_emergency_work_recycle_item_opinion) {
            @Override
            public void convert(ViewHolder holder, Opinion item, int pos) {
                super.convert(holder, item, pos);
                holder.setText(R.id.tvName, item.getOpinion());
                // Each row shows a checked or unchecked box taken from the opinion's isChecked
                // flag.
                holder.setImageResource(R.id.ivCheck, item.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                // The row's opinion text becomes the result, and the screen closes at once.
                Opinion opinion = getItem(position);
                Intent intent = new Intent();
                intent.putExtra(DocApprovalActivity.KEY_SELECTED_OPINION, opinion.getOpinion());
                PreinstallOpinionActivity.this.setResult(Activity.RESULT_OK, intent);
                PreinstallOpinionActivity.this.finish();
            }
        };
        rcvOpinionList.setAdapter(opinionAdapter);

        tvSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns whatever text the signature view shows at the moment of the click, under
                // the same result key.
                intent.putExtra(DocApprovalActivity.KEY_SELECTED_OPINION, tvSignature.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void getOpinions(List<Opinion> list) {
        // The rows are cleared before adding, so each delivered list replaces the previous one
        // instead of adding to it.
        opinionAdapter.getDatas().clear();
        opinionAdapter.addAll(list);
        opinionAdapter.notifyDataSetChanged();
    }
}
