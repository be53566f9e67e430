/*
 * Holds typed references to the views of the vaccine_activity_detail layout: a LinearLayout root,
 * one ImageView and thirteen TextViews. A caller either calls inflate, which creates the layout
 * and always passes its root to bind, or calls bind directly on a view that is already inflated.
 * bind looks up each child by id in a fixed order and creates the binding only when all fourteen
 * are found; otherwise it throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.normelia.module_vaccine.databinding;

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

import com.normelia.module_vaccine.R;

public final class VaccineActivityDetailBinding implements ViewBinding {
  /**
   * The view the children were found under; it is private and reached only through getRoot, so
   * callers cannot swap it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNucleicInfo;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvLastResult;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreResult;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceDeptName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind is the only way to create an instance, which means every instance has
   * already passed all fourteen null checks.
   */
  private VaccineActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNucleicInfo, @NonNull TextView tvCard, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeptName, @NonNull TextView tvLastResult, @NonNull TextView tvLastTime,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPreResult,
      @NonNull TextView tvPreTime, @NonNull TextView tvRemark, @NonNull TextView tvServiceDeptName,
      @NonNull TextView tvSex, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivNucleicInfo = ivNucleicInfo;
    this.tvCard = tvCard;
    this.tvCreateTime = tvCreateTime;
    this.tvDeptName = tvDeptName;
    this.tvLastResult = tvLastResult;
    this.tvLastTime = tvLastTime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPreResult = tvPreResult;
    this.tvPreTime = tvPreTime;
    this.tvRemark = tvRemark;
    this.tvServiceDeptName = tvServiceDeptName;
    this.tvSex = tvSex;
    this.tvType = tvType;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root, so the root starts
   * without parent layout params.
   */
  @NonNull
  public static VaccineActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the null case reaches parent.addView
   * and throws NullPointerException.
   */
  @NonNull
  public static VaccineActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent; parent
    // is used only to build the root's LayoutParams, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.vaccine_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the root may already sit inside parent while its children
    // are looked up.
    return bind(root);
  }

  @NonNull
  public static VaccineActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break jumps past the return to the throw at the end, and id still holds the id whose
    // lookup failed.
    missingId: {
      id = R.id.ivNucleicInfo;
      ImageView ivNucleicInfo = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in declaration order, so if both tvCard and tvPhone were absent the
      // exception would name tvCard, because it is checked first.
      if (ivNucleicInfo == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvLastResult;
      TextView tvLastResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLastResult == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPreResult;
      TextView tvPreResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPreResult == null) {
        break missingId;
      }

      id = R.id.tvPreTime;
      TextView tvPreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvServiceDeptName;
      TextView tvServiceDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDeptName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // even when all children were found.
      return new VaccineActivityDetailBinding((LinearLayout) rootView, ivNucleicInfo, tvCard,
          tvCreateTime, tvDeptName, tvLastResult, tvLastTime, tvName, tvPhone, tvPreResult,
          tvPreTime, tvRemark, tvServiceDeptName, tvSex, tvType);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/tvCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
