/*
 * Binds the back icon and six text views of a layout with a LinearLayout root. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, then call bind. bind
 * looks up the seven views in field order and constructs the binding only when all of them exist,
 * so no field is ever null. A missing view ends the search and raises NullPointerException naming
 * that view's resource ID.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.normelia.module_rota.R;

/**
 * Views of rota_activity_patrol_detail.
 */
public final class RotaActivityPatrolDetailBinding implements ViewBinding {
  /**
   * The same object bind was given, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvInspectionTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReportedTime;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way in is bind, which has already checked every argument.
   */
  private RotaActivityPatrolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvDeptName,
      @NonNull TextView tvInspectionTitle,
      @NonNull TextView tvPhone,
      @NonNull TextView tvReportedTime,
      @NonNull TextView tvTelephone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDeptName = tvDeptName;
    this.tvInspectionTitle = tvInspectionTitle;
    this.tvPhone = tvPhone;
    this.tvReportedTime = tvReportedTime;
    this.tvTelephone = tvTelephone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rota_activity_patrol_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaActivityPatrolDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labelled block can name the missing
    // one.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvInspectionTitle;
      TextView tvInspectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReportedTime;
      TextView tvReportedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedTime == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast throws ClassCastException for a root that is
      // not a LinearLayout.
      return new RotaActivityPatrolDetailBinding((LinearLayout) rootView, ivBack, tvDeptName, tvInspectionTitle, tvPhone, tvReportedTime, tvTelephone, tvTime);
    }
    // getResourceName gives the package:type/name form of the ID, for example the ivBack entry if
    // the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
