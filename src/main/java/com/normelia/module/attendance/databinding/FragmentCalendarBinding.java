/*
 * Binds the fragment_calendar layout: a CalendarView from the haibin calendar library, a
 * NestedScrollView and two TextViews under a FrameLayout root. inflate creates the tree and passes
 * the root to bind. bind resolves each view by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.normelia.module.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.normelia.module.attendance.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClasses;

  @NonNull
  public final TextView tvDate;

  private FragmentCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarView calendarView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvClasses, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.scrollView = scrollView;
    this.tvClasses = tvClasses;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation against parent returns the FrameLayout itself while using parent's layout
    // params. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run calendarView, scroll_view, tv_classes, tvDate, with camelCase and snake_case
      // ids as the layout spells them.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_classes;
      TextView tvClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvClasses == null) {
        break missingId;
      }

      // Reached only after the first three views are found. If only the date view is missing, id
      // holds R.id.tvDate and the message names it.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a FrameLayout.
      return new FragmentCalendarBinding((FrameLayout) rootView, calendarView, scrollView,
          tvClasses, tvDate);
    }
    // getResourceName gives the full package:id/name form, for example one ending in
    // id/scroll_view when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
