package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work_management.R;

/**
 * A view binding class for a layout.
 *
 * <p>Original source view layout ID:
 * com.normelia.module.work_management:layout/work_mgt_item_weekly_report.
 *
 * <p>Generated from view binder processor.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class WorkMgtItemWeeklyReportBinding implements ViewBinding {
  /**
   * The root view of the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view of this binding with identifier:
   * com.normelia.module.work_management:id/ivStatus.
   *
   * <p>Original source view ID: com.normelia.module.work_management:id/ivStatus.
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * A view of this binding with identifier:
   * com.normelia.module.work_management:id/tvSubmitTime.
   *
   * <p>Original source view ID: com.normelia.module.work_management:id/tvSubmitTime.
   */
  @NonNull
  public final TextView tvSubmitTime;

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

  private WorkMgtItemWeeklyReportBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The root view of the binding.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this class at runtime.
   *
   * @param inflater the inflater to use in inflating this instance
   * @return an instance of this binding
   */
  @NonNull
  public static WorkMgtItemWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static WorkMgtItemWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.work_mgt_item_weekly_report, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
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
  public static WorkMgtItemWeeklyReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before looking it up, so breaking out leaves id naming the
    // first absent view. Lookups run in field order: ivStatus, tvSubmitTime, tvTime, tvTitle.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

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

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new WorkMgtItemWeeklyReportBinding((FrameLayout) rootView, ivStatus, tvSubmitTime,
          tvTime, tvTitle);
    }
    // Turns the failing ID into its full resource name for the message. For example, a missing
    // tvTime gives a message ending in com.normelia.module.work_management:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
