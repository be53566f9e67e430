/*
 * Exposes the schedule_activity_main layout: a LinearLayout root with a nested LinearLayout, a
 * CalendarView, a RecyclerView, a NestedScrollView and a TextView beneath it. Both inflate
 * overloads build the hierarchy and pass its root to bind. bind resolves the five children by ID
 * and throws for the first one missing. Field names follow the IDs with underscores dropped, so
 * activity_main becomes activityMain and scroll_view becomes scrollView.
 */
package com.normelia.module.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.normelia.module.schedule.R;

public final class ScheduleActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  /**
   * Called only from bind once all five lookups are non-null.
   */
  private ScheduleActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull CalendarView calendarView,
      @NonNull RecyclerView rvSchedule, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.calendarView = calendarView;
    this.rvSchedule = rvSchedule;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params during
    // inflation; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.schedule_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. If activity_main and calendarView are
    // found but rvSchedule is not, id is left at rvSchedule and the last two IDs are never
    // searched.
    missingId: {
      id = R.id.activity_main;
      // ViewBindings.findChildViewById searches only beneath rootView, so activityMain is a
      // LinearLayout nested inside the root, never the root itself.
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The result is cast to the declared type, so a view with this ID of another class raises
      // ClassCastException instead of the missing-view error.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ScheduleActivityMainBinding((LinearLayout) rootView, activityMain, calendarView,
          rvSchedule, scrollView, tvDate);
    }
    // The failing ID becomes a package:id/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
