/*
 * Binds Schedule entities to list rows and routes row taps. convert colours the left bar by
 * importance and turns the start and end strings, which contain a T, into HH:mm clock labels. It
 * then sets the title and installs a click handler on rlScheduleItem. That handler calls the
 * schedule listener when one is set and otherwise falls back to CommAdapter's item click.
 */
package com.normelia.module.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.schedule.R;
import com.normelia.module.schedule.entity.Schedule;

import java.util.Calendar;

public class ScheduleListAdapter extends CommAdapter<Schedule> {

    /**
     * Created once with the adapter and never updated here, so every hour it supplies is the hour
     * at construction time, not at bind time.
     */
    private final Calendar calendar = Calendar.getInstance();

    public ScheduleListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final Schedule item, int position) {
        super.convert(holder, item, position);
        String startTime = item.getStartTime();
        String endTime = item.getEndTime();
        ImageView ivLeftLine = (ImageView) holder.getView(R.id.ivLeftLine);
        // Importance 0 gets the plain bar; any other value, negative included, gets the red one.
        if (item.getImportance() == 0) {
            ivLeftLine.setImageResource(R.drawable.shape_schedule_list_left_line);
        } else {
            ivLeftLine.setImageResource(R.drawable.shape_schedule_list_left_red_line);
        }
        // Takes the part after T; with no T, indexT is -1 and the whole string is used. An hour
        // field of 00 is replaced by the calendar hour, zero-padded, so hour 7 shows 07:00.
        int indexT = startTime.indexOf("T");
        String preTimeStr = startTime.substring(indexT + 1);
        String[] split = preTimeStr.split(":");
        if (split[0].equals("00")) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour < 10) {
                holder.setText(R.id.tvStartClock, "0" + hour + ":" + "00");
            } else {
                holder.setText(R.id.tvStartClock, hour + ":" + "00");
            }
        } else {
            // Cuts from after T up to the last colon, dropping the seconds: a value ending in
            // T09:30:00 shows 09:30.
            int i = startTime.lastIndexOf(":");
            preTimeStr = startTime.substring(indexT + 1, i);
            holder.setText(R.id.tvStartClock, preTimeStr);
        }

        indexT = endTime.indexOf("T");
        preTimeStr = endTime.substring(indexT + 1);
        split = preTimeStr.split(":");
        // Same rule as the start time, but one hour later: calendar hour 8 gives 09:00, and hour
        // 14 gives 15:00.
        if (split[0].equals("00")) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour + 1 < 10) {
                holder.setText(R.id.tvEndClock, "0" + (hour + 1) + ":" + "00");
            } else {
                holder.setText(R.id.tvEndClock, (hour + 1) + ":" + "00");
            }
        } else {
            int i = endTime.lastIndexOf(":");
            preTimeStr = endTime.substring(indexT + 1, i);
            holder.setText(R.id.tvEndClock, preTimeStr);
        }

        holder.setText(R.id.tvScheduleTitle, item.getTitle());
        ViewGroup rlScheduleItem = (ViewGroup) holder.getView(R.id.rlScheduleItem);
        rlScheduleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still applies;
                // without one, the tap goes on to the row listener set through CommAdapter.
                if (listener != null) {
                    listener.onScheduleItemClick(item);
                } else {
                    onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnScheduleItemClickListener(OnScheduleItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setOnScheduleItemClickListener is called; the click handler checks it on each
     * tap.
     */
    private OnScheduleItemClickListener listener;

    public interface OnScheduleItemClickListener {
        void onScheduleItemClick(Schedule item);
    }
}
