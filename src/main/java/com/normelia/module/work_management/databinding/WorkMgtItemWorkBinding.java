package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * com.normelia.module.work_management:layout/work_mgt_item_work.
 *
 * <p>Generated from view binder processor.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class WorkMgtItemWorkBinding implements ViewBinding {
  /**
   * The root view of the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view of this binding with identifier:
   * com.normelia.module.work_management:id/llDate.
   *
   * <p>Original source view ID: com.normelia.module.work_management:id/llDate.
   */
  @NonNull
  public final LinearLayout llDate;

  /**
   * A view of this binding with identifier:
   * com.normelia.module.work_management:id/tvTitle.
   *
   * <p>Original source view ID: com.normelia.module.work_management:id/tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  private WorkMgtItemWorkBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDate = llDate;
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
  public static WorkMgtItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static WorkMgtItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.work_mgt_item_work, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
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
  public static WorkMgtItemWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view currently being looked up, so a break reports the first one missing.
    // llDate is checked before tvTitle.
    missingId: {
      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast throws ClassCastException if the root is not
      // a FrameLayout.
      return new WorkMgtItemWorkBinding((FrameLayout) rootView, llDate, tvTitle);
    }
    // For example, a missing llDate yields a message ending in
    // com.normelia.module.work_management:id/llDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
