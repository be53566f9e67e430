/*
 * Holds typed references to the nineteen required child views of the
 * rota_activity_new_long_vacation layout: three EditTexts, an ImageView, six LinearLayouts, a
 * RelativeLayout and eight TextViews under a LinearLayout root. Callers use inflate, or bind on an
 * already inflated view. bind walks the ids in field order and passes the results to the private
 * constructor in that same order. The first lookup that returns null aborts the walk and raises a
 * NullPointerException carrying that id's resource name, so a partially filled binding is never
 * returned.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_rota.R;

public final class RotaActivityNewLongVacationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHolidayName;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llLockTime;

  @NonNull
  public final LinearLayout llPublishTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument is a non-null view
   * found under the root.
   */
  private RotaActivityNewLongVacationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHolidayName, @NonNull EditText etPerson, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull LinearLayout llEndTime, @NonNull LinearLayout llLockTime,
      @NonNull LinearLayout llPublishTime, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvEndTime, @NonNull TextView tvLockTime,
      @NonNull TextView tvPublish, @NonNull TextView tvPublishTime, @NonNull TextView tvReport,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etHolidayName = etHolidayName;
    this.etPerson = etPerson;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llEndTime = llEndTime;
    this.llLockTime = llLockTime;
    this.llPublishTime = llPublishTime;
    this.llStartTime = llStartTime;
    this.llTime = llTime;
    this.llToolbar = llToolbar;
    this.rlTime = rlTime;
    this.tvEndTime = tvEndTime;
    this.tvLockTime = tvLockTime;
    this.tvPublish = tvPublish;
    this.tvPublishTime = tvPublishTime;
    this.tvReport = tvReport;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaActivityNewLongVacationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaActivityNewLongVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; with true
    // the inflater would return parent itself.
    View root = inflater.inflate(R.layout.rota_activity_new_long_vacation, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as inflating into the parent while keeping
      // the layout root in hand; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaActivityNewLongVacationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes id first, so a break carries the failing id out of the block. If
    // etHolidayName through rlTime are found but tvEndTime is not, the twelfth check breaks with
    // id = R.id.tvEndTime and the remaining seven are skipped.
    missingId: {
      id = R.id.etHolidayName;
      EditText etHolidayName = ViewBindings.findChildViewById(rootView, id);
      if (etHolidayName == null) {
        break missingId;
      }

      id = R.id.etPerson;
      EditText etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llLockTime;
      LinearLayout llLockTime = ViewBindings.findChildViewById(rootView, id);
      if (llLockTime == null) {
        break missingId;
      }

      id = R.id.llPublishTime;
      LinearLayout llPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (llPublishTime == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // rlTime is the only RelativeLayout; the generic lookup takes its type from the assignment
      // target, so a view of another type under this id fails with ClassCastException rather than
      // returning null.
      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLockTime;
      TextView tvLockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTitle is the last check; passing it means all nineteen views were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameter order;
      // swapping two views of the same type here would compile but bind them to the wrong fields.
      return new RotaActivityNewLongVacationBinding((LinearLayout) rootView, etHolidayName,
          etPerson, etPhone, ivBack, llEndTime, llLockTime, llPublishTime, llStartTime, llTime,
          llToolbar, rlTime, tvEndTime, tvLockTime, tvPublish, tvPublishTime, tvReport, tvStartTime,
          tvTime, tvTitle);
    }
    // getResourceName returns "package:type/entry", so the tvEndTime example gives a message
    // ending in ":id/tvEndTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
