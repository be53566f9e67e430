/*
 * Shows the five repeat choices as a list and returns the tapped one at once. Each row stores its
 * repeat type, and a tap marks that row alone as selected, puts the type and a fixed interval of 1
 * into the result under a custom code and closes. Backing out sets no result, so the caller keeps
 * its old repeat setting.
 */
package com.normelia.module.schedule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.schedule.R;
import com.normelia.module.schedule.adapter.RepeatListAdapter;
import com.normelia.module.schedule.bean.RepeatInfo;
import com.normelia.module.schedule.constant.ResponseCode;
import com.normelia.module.schedule.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks how a new schedule repeats: never, every day, week, month or year. The pick goes back to
 * NewScheduleActivity as KEY_REPEAT_TYPE (one of {@link Enum}) with an interval of 1.
 */
public class RepeatActivity extends WGAActivity<SchedulePresenter> {

    /**
     * The repeat types the server knows; None is 0.
     */
    public static class Enum {
        /**
         * Sent as a plain int extra, so the receiver must use the same numbers; changing a value
         * changes what is sent.
         */
        public static final int None = 0;
        public static final int Day = 1;
        public static final int Week = 2;
        public static final int Month = 3;
        public static final int Year = 4;
    }

    private RecyclerView rvRepeat;

    @Override
    public int intiLayout() {
        return R.layout.activity_repeat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvRepeat = findViewById(R.id.rvRepeat);
    }

    @Override
    public void initData() {
        setTitle("重复");
        // The rows follow the Enum order, but the click handler reads each row's stored type, not
        // its position, so reordering rows does not change what is sent.
        final List<RepeatInfo> repeatInfos = new ArrayList<>();
        repeatInfos.add(repeatInfo(Enum.None, "无"));
        repeatInfos.add(repeatInfo(Enum.Day, "每天"));
        repeatInfos.add(repeatInfo(Enum.Week, "每周"));
        repeatInfos.add(repeatInfo(Enum.Month, "每月"));
        repeatInfos.add(repeatInfo(Enum.Year, "每年"));
        // Reuses the remind list's row layout for these rows.
        final RepeatListAdapter adapter = new RepeatListAdapter(this, R.layout.item_remind_list, repeatInfos);
        rvRepeat.setLayoutManager(new LinearLayoutManager(this));
        rvRepeat.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                RepeatInfo picked = repeatInfos.get(position);
                for (RepeatInfo info : repeatInfos) {
                    // Compared by reference, so exactly one row, the tapped one, ends up selected
                    // even if two rows had equal text.
                    info.setSelected(info == picked);
                }
                // Redraws the check mark, though the screen finishes right after, so it shows only
                // briefly.
                adapter.notifyDataSetChanged();
                Intent data = new Intent();
                data.putExtra(NewScheduleActivity.KEY_REPEAT_TYPE, picked.getRepeatType());
                // Always 1: this screen offers no way to pick a larger interval, such as every two
                // weeks.
                data.putExtra(NewScheduleActivity.KEY_REPEAT_INTERVAL, 1);
                // A custom result code rather than RESULT_OK; the caller must match
                // RESPONSE_CODE_REPEAT to read the pick.
                setResult(ResponseCode.RESPONSE_CODE_REPEAT, data);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed, so it does nothing here.
                return false;
            }
        });
    }

    /**
     * Every row starts unselected, so no choice is marked when the screen opens, whatever the
     * schedule's current repeat is.
     */
    private static RepeatInfo repeatInfo(int type, String text) {
        RepeatInfo info = new RepeatInfo(text, false);
        info.setRepeatType(type);
        return info;
    }
}
