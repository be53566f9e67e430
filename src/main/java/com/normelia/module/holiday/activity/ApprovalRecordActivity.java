/*
 * Shows the approval history of one leave request as a vertical list. initData creates the
 * presenter, attaches a RecordListAdapter to the RecyclerView and requests one page of records for
 * the leave ID taken from the intent. onGetRecordSuccess then puts the returned records into the
 * adapter.
 */
package com.normelia.module.holiday.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.holiday.R;
import com.normelia.module.holiday.adapter.RecordListAdapter;
import com.normelia.module.holiday.bean.RecordInfo;
import com.normelia.module.holiday.presenter.HolidayPresenter;
import com.normelia.module.holiday.view.IRecordView;

import java.util.List;

/**
 * 审批记录
 */
public class ApprovalRecordActivity extends WGAActivity<HolidayPresenter> implements IRecordView {

    public static final String KEY_LEAVE_ID = "key_leave_id"; //请休假单id
    private RecyclerView rcvRecordList;
    private RecordListAdapter adapter;
    //初始化第几页
    @SuppressWarnings("FieldCanBeLocal")
    private int pageIndex = 1;
    //初始化充每页结果数量
    private int pageSize = 20;


    @Override
    public int intiLayout() {
        return R.layout.activity_approval_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rcvRecordList = findViewById(R.id.rcvRecordList);
    }

    @Override
    public void initData() {
        setTitle("审批记录");
        mPresenter = new HolidayPresenter(this);

        String leaveId = getIntent().getStringExtra(KEY_LEAVE_ID);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvRecordList.setLayoutManager(layoutManager);
        adapter = new RecordListAdapter(this, R.layout.record_list_item);
        rcvRecordList.setAdapter(adapter);
        // Requested only after the adapter is attached, so the callback always finds a non-null
        // adapter.
        mPresenter.getRecordInfo(leaveId, pageIndex, pageSize);
    }

    @Override
    public void onGetRecordSuccess(List<RecordInfo> data) {
        // Clears before adding, so a repeated callback replaces the rows instead of appending
        // duplicates.
        adapter.getDatas().clear();
        if (data != null && data.size() > 0) {
            adapter.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
