/*
 * Gives typed access to the views of one statistics item. inflate builds the layout and hands the
 * root to bind, which looks up every required child once and stores it in a public final field. A
 * binding is therefore either complete or never created: if the layout lacks any listed id, bind
 * throws instead of leaving a field null. The constructor is private, so inflate and bind are the
 * only ways to get one.
 */
package com.normelia.module_vaccine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_vaccine.R;

/**
 * Binds R.layout.vaccine_item_statistics with a LinearLayout root; every view with an id is required.
 */
public final class VaccineItemStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final RelativeLayout rlUnQualified;

  @NonNull
  public final TextView tvUnQualified;

  @NonNull
  public final TextView tvUnQualifiedPercent;

  @NonNull
  public final RelativeLayout rlQualified;

  @NonNull
  public final TextView tvQualifiedNum;

  @NonNull
  public final TextView tvQualifiedPercent;

  @NonNull
  public final RelativeLayout rlLastDay;

  @NonNull
  public final TextView tvLastDayNum;

  @NonNull
  public final TextView tvLastDayPercent;

  private VaccineItemStatisticsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTotal, @NonNull TextView tvTotalNum, @NonNull RelativeLayout rlUnQualified, @NonNull TextView tvUnQualified, @NonNull TextView tvUnQualifiedPercent, @NonNull RelativeLayout rlQualified, @NonNull TextView tvQualifiedNum, @NonNull TextView tvQualifiedPercent, @NonNull RelativeLayout rlLastDay, @NonNull TextView tvLastDayNum, @NonNull TextView tvLastDayPercent) {
    this.rootView = rootView;
    this.rlTotal = rlTotal;
    this.tvTotalNum = tvTotalNum;
    this.rlUnQualified = rlUnQualified;
    this.tvUnQualified = tvUnQualified;
    this.tvUnQualifiedPercent = tvUnQualifiedPercent;
    this.rlQualified = rlQualified;
    this.tvQualifiedNum = tvQualifiedNum;
    this.tvQualifiedPercent = tvQualifiedPercent;
    this.rlLastDay = rlLastDay;
    this.tvLastDayNum = tvLastDayNum;
    this.tvLastDayPercent = tvLastDayPercent;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccineItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters that depend on a parent are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaccineItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so parent can supply layout parameters; the
    // addView below then attaches by hand. With attachToParent true, parent must not be null, or
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vaccine_item_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaccineItemStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the first missing view. A
    // successful pass returns inside the block and never reaches the throw below. For example, if
    // tvQualifiedNum is absent, the six earlier lookups succeed, id holds R.id.tvQualifiedNum, and
    // the exception names that view.
    missingId: {
      id = R.id.rlTotal;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.rlUnQualified;
      RelativeLayout rlUnQualified = ViewBindings.findChildViewById(rootView, id);
      if (rlUnQualified == null) {
        break missingId;
      }

      id = R.id.tvUnQualified;
      TextView tvUnQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvUnQualified == null) {
        break missingId;
      }

      id = R.id.tvUnQualifiedPercent;
      TextView tvUnQualifiedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnQualifiedPercent == null) {
        break missingId;
      }

      id = R.id.rlQualified;
      RelativeLayout rlQualified = ViewBindings.findChildViewById(rootView, id);
      if (rlQualified == null) {
        break missingId;
      }

      id = R.id.tvQualifiedNum;
      TextView tvQualifiedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedNum == null) {
        break missingId;
      }

      id = R.id.tvQualifiedPercent;
      TextView tvQualifiedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedPercent == null) {
        break missingId;
      }

      id = R.id.rlLastDay;
      RelativeLayout rlLastDay = ViewBindings.findChildViewById(rootView, id);
      if (rlLastDay == null) {
        break missingId;
      }

      id = R.id.tvLastDayNum;
      TextView tvLastDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDayNum == null) {
        break missingId;
      }

      id = R.id.tvLastDayPercent;
      TextView tvLastDayPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDayPercent == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VaccineItemStatisticsBinding((LinearLayout) rootView, rlTotal, tvTotalNum, rlUnQualified, tvUnQualified, tvUnQualifiedPercent, rlQualified, tvQualifiedNum, tvQualifiedPercent, rlLastDay, tvLastDayNum, tvLastDayPercent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
