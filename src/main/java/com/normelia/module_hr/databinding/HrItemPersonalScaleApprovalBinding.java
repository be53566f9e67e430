/*
 * Binds the personal-scale approval item layout, whose root is a `FrameLayout` holding one status
 * image and six text views. `inflate` creates the tree from
 * `R.layout.hr_item_personal_scale_approval` and hands it to `bind`. `bind` resolves all seven
 * children by id before constructing anything, so a layout missing any of them yields an exception
 * instead of a partly filled binding.
 */
package com.normelia.module_hr.databinding;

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

import com.normelia.module_hr.R;

public final class HrItemPersonalScaleApprovalBinding implements ViewBinding {
  /**
   * Held privately; `getRoot` returns it typed as `FrameLayout`.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvApplyAddScale;

  @NonNull
  public final TextView tvApprovedScale;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCurrentScale;

  @NonNull
  public final TextView tvHandler;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from `bind` once all seven lookups have succeeded.
   */
  private HrItemPersonalScaleApprovalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvApplyAddScale,
      @NonNull TextView tvApprovedScale, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCurrentScale, @NonNull TextView tvHandler, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvApplyAddScale = tvApplyAddScale;
    this.tvApprovedScale = tvApprovedScale;
    this.tvCreateTime = tvCreateTime;
    this.tvCurrentScale = tvCurrentScale;
    this.tvHandler = tvHandler;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrItemPersonalScaleApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from any container, and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrItemPersonalScaleApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` goes to the inflater only to shape layout params; attachment happens below and only
    // when `attachToParent` is true, which then needs a non-null `parent`.
    View root = inflater.inflate(R.layout.hr_item_personal_scale_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrItemPersonalScaleApprovalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run top to bottom and the block is left at the first null. For example, if
      // `tvCreateTime` is missing, `id` stays at `R.id.tvCreateTime` and the later lookups never
      // run.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvApplyAddScale;
      TextView tvApplyAddScale = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAddScale == null) {
        break missingId;
      }

      id = R.id.tvApprovedScale;
      TextView tvApprovedScale = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedScale == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentScale;
      TextView tvCurrentScale = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScale == null) {
        break missingId;
      }

      id = R.id.tvHandler;
      TextView tvHandler = ViewBindings.findChildViewById(rootView, id);
      if (tvHandler == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a `FrameLayout` fails this cast even when all children are present.
      return new HrItemPersonalScaleApprovalBinding((FrameLayout) rootView, ivStatus,
          tvApplyAddScale, tvApprovedScale, tvCreateTime, tvCurrentScale, tvHandler, tvName);
    }
    // The numeric id is turned into its resource name so the message says which view was missing
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
