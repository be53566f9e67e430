package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work_management.R;

/**
 * A view binding class for a layout.
 *
 * <p>Original source view layout ID:
 * com.normelia.module.work_management:layout/work_mgt_item_weekly_report_history.
 *
 * <p>Generated from view binder processor.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class WorkMgtItemWeeklyReportHistoryBinding implements ViewBinding {
  /**
   * The root view of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view of this binding with identifier:
   * com.normelia.module.work_management:id/tvTime.
   *
   * <p>Original source view ID: com.normelia.module.work_management:id/tvTime.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * A view of this binding with identifier:
   * com.normelia.module.work_management:id/tvTitle.
   *
   * <p>Original source view ID: com.normelia.module.work_management:id/tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  private WorkMgtItemWeeklyReportHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The root view of the binding.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this class at runtime.
   *
   * @param inflater the inflater to use in inflating this instance
   * @return an instance of this binding
   */
  @NonNull
  public static WorkMgtItemWeeklyReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this class at runtime.
   *
   * @param inflater the inflater to use in inflating this instance
   * @param parent the parent view to attach this inflated instance to
   * @param attachToParent whether this inflated view should attach to the provided parent
   * @return an instance of this binding
   */
  @NonNull
  public static WorkMgtItemWeeklyReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.work_mgt_item_weekly_report_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this class.
   *
   * <p>To create an instance of this binding from a {@link LayoutInflater}, use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate}.
   *
   * @param rootView the root view of the layout to bind
   * @return an instance of this binding
   * @throws NullPointerException if {@code rootView} is {@code null}
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static WorkMgtItemWeeklyReportHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. tvTime is
    // checked before tvTitle.
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new WorkMgtItemWeeklyReportHistoryBinding((ConstraintLayout) rootView, tvTime,
          tvTitle);
    }
    // For example, a missing tvTitle yields a message ending in
    // com.normelia.module.work_management:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
