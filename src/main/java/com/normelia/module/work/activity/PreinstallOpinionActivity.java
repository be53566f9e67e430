/*
 * Lets the user pick a preset approval opinion for a document type and returns its text to the
 * caller as the activity result. The doc type comes from the launching intent; loadData asks the
 * presenter for that type's opinions, and getOpinions replaces the adapter's contents with them.
 * Tapping an opinion or the signature text finishes with RESULT_OK and puts the text under
 * DocApprovalActivity.KEY_SELECTED_OPINION. The add menu item opens OpinionListActivity, and an
 * OA_EDIT_OPINION_SUCCESS event reloads the list.
 */
package com.normelia.module.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.Opinion;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IOpinionView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreinstallOpinionActivity extends WGAActivity<WorkPresenter> implements IOpinionView {


    /**
     * Intent extra holding the doc type; if it is missing or empty, no opinions are requested and
     * the list stays empty.
     */
    public static final String KEY_DOC_TYPE = "key_doc_type";
    private TextView tvSignature;
    private RecyclerView rcvOpinionList;
    CommAdapter<Opinion> opinionAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_preinstall_opinion;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvSignature = findViewById(R.id.tvSignature);
        rcvOpinionList = findViewById(R.id.rcvOpinionList);
    }

    private void loadData() {
        // Read again on every reload, so the launching intent alone decides the doc type.
        String docType = getIntent().getStringExtra(KEY_DOC_TYPE);
        if (!TextUtils.isEmpty(docType)) {
            mPresenter.getAllOpinions(docType);
        }
    }

    @Override
    public void initData() {
        setTitle("预设意见");
        // Must be set before loadData below, which calls mPresenter.
        mPresenter = new WorkPresenter(this);


        loadData();
        ConfigUtils.configRecycleView(rcvOpinionList);

        opinionAdapter = new CommAdapter<Opinion>(mActivity, R.layout.work_recycle_item_opinion) {
            @Override
            public void convert(ViewHolder holder, Opinion opinion, int position) {
                super.convert(holder, opinion, position);
                // The check icon only mirrors isChecked; tapping a row ignores it and returns the
                // text at once.
                holder.setText(R.id.tvName, opinion.getOpinion())
                        .setImageResource(R.id.ivCheck, opinion.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                // Returns the tapped opinion's text to the caller and closes this screen.
                Opinion opinion = getItem(position);
                Intent intent = new Intent();
                intent.putExtra(DocApprovalActivity.KEY_SELECTED_OPINION, opinion.getOpinion());
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        rcvOpinionList.setAdapter(opinionAdapter);
        tvSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Returns whatever text the signature view currently shows, the same way a row tap
                // does.
                intent.putExtra(DocApprovalActivity.KEY_SELECTED_OPINION, tvSignature.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent<Object> event) {
        switch (event.getCode()) {
            case MainEvent.OA_EDIT_OPINION_SUCCESS:
                loadData();
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        // True lets this screen receive event-bus events, which onEventMainThread needs.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.work_toolbar_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_add) {
            // Opens the opinion list for the same doc type this screen was started with.
            OpinionListActivity.Companion.start(this, getIntent().getStringExtra(KEY_DOC_TYPE));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void getOpinions(List<Opinion> opinions) {
        // Clears before adding, so a reload replaces the rows instead of duplicating them.
        opinionAdapter.getDatas().clear();
        opinionAdapter.addAll(opinions);
        opinionAdapter.notifyDataSetChanged();
    }
}
