/*
 * Wraps the hr_info_family_member layout: a LinearLayout root and six text views for appellation,
 * birthday, duty, name, political and unit. The inflate overloads inflate the layout, optionally
 * attach it, and hand it to bind. bind finds the six text views by ID in order and throws naming
 * the first one missing. Unlike the text views, llContainer is not looked up by ID.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hr.R;

public final class HrInfoFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is set from the root cast in bind, so it is the same object getRoot returns. Views
   * added here are added to the root directly.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAppellation;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPolitical;

  @NonNull
  public final TextView tvUnit;

  private HrInfoFamilyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvAppellation,
      @NonNull TextView tvBirthday, @NonNull TextView tvDuty, @NonNull TextView tvName,
      @NonNull TextView tvPolitical, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAppellation = tvAppellation;
    this.tvBirthday = tvBirthday;
    this.tvDuty = tvDuty;
    this.tvName = tvName;
    this.tvPolitical = tvPolitical;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrInfoFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrInfoFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, with parent only shaping its layout params.
    // addView below needs parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.hr_info_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrInfoFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    // The cast to LinearLayout runs before any lookup, so a root of another type throws
    // ClassCastException before any missing-view check is reached.
    missingId: {
      // The root layout itself is the container
      LinearLayout llContainer = (LinearLayout) rootView;

      // From here each text view is required. A null result breaks to the throw with id naming
      // that view, e.g. tvDuty when tvAppellation and tvBirthday are found but tvDuty is not.
      id = R.id.tvAppellation;
      TextView tvAppellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAppellation == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPolitical;
      TextView tvPolitical = ViewBindings.findChildViewById(rootView, id);
      if (tvPolitical == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new HrInfoFamilyMemberBinding((LinearLayout) rootView, llContainer, tvAppellation,
          tvBirthday, tvDuty, tvName, tvPolitical, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
