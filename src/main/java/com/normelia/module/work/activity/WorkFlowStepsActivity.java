/*
 * Lets the user pick one workflow step from a list and hands that step back to the screen that
 * opened it. The base activity's layout hook supplies the content view, initView caches the list
 * widget, and initData relies on that cached widget when it parses the ALL_STEPS extra, attaches a
 * vertical list and installs the tap handler. The chosen step is turned back into JSON and the
 * activity finishes with RESULT_OK, so the caller receives it only if it started this screen for a
 * result.
 */
package com.normelia.module.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.work.R;
import com.normelia.module.work.adapter.WorkFlowStepsAdapter;
import com.normelia.module.work.entity.WorkFlowStep;
import com.normelia.module.work.presenter.WorkPresenter;

import java.util.List;

/**
 * Shows the workflow steps passed in as JSON. A tapped step is returned to the caller as JSON
 * under "step_info".
 */
public class WorkFlowStepsActivity extends WGAActivity<WorkPresenter> {
    /**
     * Intent extra key that the caller fills with a JSON array of WorkFlowStep objects; it is
     * parsed once in initData.
     */
    public static final String ALL_STEPS = "all_steps";
    /**
     * Set in initView and configured in initData only when at least one step arrives.
     */
    private RecyclerView rcvSteps;

    @Override
    public int intiLayout() {
        return R.layout.activity_work_flow_steps;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rcvSteps = findViewById(R.id.rcvSteps);
    }

    @Override
    public void initData() {
        setTitle("流程");
        // A missing extra or an empty array leaves the list unset, so the screen stays blank.
        List<WorkFlowStep> workFlowSteps = JSON.parseArray(getIntent().getStringExtra(ALL_STEPS), WorkFlowStep.class);
        if (workFlowSteps == null || workFlowSteps.size() == 0)
            return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A RecyclerView lays out no rows until it has a layout manager, so this is set before the
        // adapter is attached.
        rcvSteps.setLayoutManager(layoutManager);
        WorkFlowStepsAdapter adapter = new WorkFlowStepsAdapter(this, R.layout.item_work_flow_step, workFlowSteps);
        rcvSteps.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // This Intent only carries the result data. It is not started, and the caller
                // reads "step_info" from it.
                Intent intent = new Intent(WorkFlowStepsActivity.this, DocApprovalActivity.class);
                // The position indexes the same list that was handed to the adapter.
                WorkFlowStep step = workFlowSteps.get(position);
                // The step is turned back into JSON rather than passed as an object, so the caller
                // parses it the same way this screen parsed ALL_STEPS.
                String stepInfo = JSON.toJSONString(step);
                intent.putExtra("step_info", stepInfo);
                setResult(RESULT_OK, intent);
                // Finishing right after setResult delivers the result at once, so one tap returns
                // exactly one step.
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

    }
}
