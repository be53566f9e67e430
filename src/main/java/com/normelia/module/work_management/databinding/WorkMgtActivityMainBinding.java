/*
 * Binds the work_mgt_activity_main layout: a LinearLayout root with a Toolbar and its title
 * TextView, a RecyclerView, a weekly-report row and two sets of four task LinearLayouts. bind
 * checks the required children one by one and throws at the first one missing, so a holder that is
 * returned always has every field set. inflate builds the tree and then calls bind, so a layout
 * that lacks a view fails right away instead of when that view is first used.
 */
package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work_management.R;

public final class WorkMgtActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llTask1 to llTask4 and task1 to task4 are separate views with separate ids; none of the fields
   * is an alias of another.
   */
  @NonNull
  public final LinearLayout llTask1;

  @NonNull
  public final LinearLayout llTask2;

  @NonNull
  public final LinearLayout llTask3;

  @NonNull
  public final LinearLayout llTask4;

  @NonNull
  public final LinearLayout llWeeklyReport;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout task1;

  @NonNull
  public final LinearLayout task2;

  @NonNull
  public final LinearLayout task3;

  @NonNull
  public final LinearLayout task4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  private WorkMgtActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTask1, @NonNull LinearLayout llTask2, @NonNull LinearLayout llTask3,
      @NonNull LinearLayout llTask4, @NonNull LinearLayout llWeeklyReport,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout task1, @NonNull LinearLayout task2,
      @NonNull LinearLayout task3, @NonNull LinearLayout task4, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.llTask1 = llTask1;
    this.llTask2 = llTask2;
    this.llTask3 = llTask3;
    this.llTask4 = llTask4;
    this.llWeeklyReport = llWeeklyReport;
    this.recyclerView = recyclerView;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
    this.task4 = task4;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMgtActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMgtActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflater; when attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.work_mgt_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMgtActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The twelve lookups follow the order of the fields; id is overwritten before each one, so
    // after a break it names the first view that was not found.
    missingId: {
      id = R.id.llTask1;
      LinearLayout llTask1 = ViewBindings.findChildViewById(rootView, id);
      if (llTask1 == null) {
        break missingId;
      }

      id = R.id.llTask2;
      LinearLayout llTask2 = ViewBindings.findChildViewById(rootView, id);
      if (llTask2 == null) {
        break missingId;
      }

      id = R.id.llTask3;
      LinearLayout llTask3 = ViewBindings.findChildViewById(rootView, id);
      if (llTask3 == null) {
        break missingId;
      }

      id = R.id.llTask4;
      LinearLayout llTask4 = ViewBindings.findChildViewById(rootView, id);
      if (llTask4 == null) {
        break missingId;
      }

      id = R.id.llWeeklyReport;
      LinearLayout llWeeklyReport = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyReport == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.task1;
      LinearLayout task1 = ViewBindings.findChildViewById(rootView, id);
      if (task1 == null) {
        break missingId;
      }

      id = R.id.task2;
      LinearLayout task2 = ViewBindings.findChildViewById(rootView, id);
      if (task2 == null) {
        break missingId;
      }

      id = R.id.task3;
      LinearLayout task3 = ViewBindings.findChildViewById(rootView, id);
      if (task3 == null) {
        break missingId;
      }

      id = R.id.task4;
      LinearLayout task4 = ViewBindings.findChildViewById(rootView, id);
      if (task4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The constructor is private, so this call and the ones in inflate are the only ways to get
      // an instance.
      return new WorkMgtActivityMainBinding((LinearLayout) rootView, llTask1, llTask2, llTask3,
          llTask4, llWeeklyReport, recyclerView, task1, task2, task3, task4, toolbar, tvToolTitle);
    }
    // The failing id is turned into its resource name, so the message points at the exact missing
    // view, for example tvToolTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
